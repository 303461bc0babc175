/*
 * Declares the MVP interfaces for withdrawal: loading withdrawal info for an Alipay account and
 * submitting a withdrawal of an amount. The view interface is all default methods: the three show
 * methods forward to matching on-callbacks, which are empty. An implementer can therefore override
 * either name of a callback, or none. The model returns info wrapped in BaseResult and the
 * withdrawal result as a raw JsonElement.
 */
package com.zenvaren.shoppingguide.page.proxy.earnings;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsWithdrawInfo;
import com.lordatix.lib_base.mvp.BaseMvpView;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class WithdrawInfoContract {

    public interface WithdrawInfoView extends BaseMvpView {

        /**
         * Forwards to onWithdrawInfoLoaded, so overriding either method receives the data;
         * overriding both means the show method replaces the forwarding.
         */
        default void showWithdrawInfo(ProxyEarningsWithdrawInfo withdrawInfo) {
            onWithdrawInfoLoaded(withdrawInfo);
        }

        default void showWithdrawResult(String result) {
            onWithdrawSuccess(result);
        }

        default void showWithdrawError(String msg) {
            onWithdrawFail(msg);
        }

        // 以下为各提现页使用的同义回调
        default void onWithdrawInfoLoaded(ProxyEarningsWithdrawInfo withdrawInfo) {
        }

        default void onWithdrawSuccess(String succMsg) {
        }

        default void onWithdrawFail(String failMsg) {
        }

        /**
         * These callbacks have no show-method counterpart and do nothing unless overridden.
         */
        default void onRequestError(String errorMsg) {
        }

        default void onNetError(Throwable e) {
        }

        default void onProgress(String msg) {
        }

        default void showLoadError(Throwable throwable) {
        }
    }

    public interface WithdrawInfoPresenter {
        /**
         * 获取款信息数据
         */
        void requestWithdrawInfo(Context context, String zfbAccount);


        /**
         * 发起提款申请
         *
         * @param zfbAccount 支付宝账号
         * @param amount 金额
         */
        void requestWithdrawByAccount(Context context, String zfbAccount, String amount);
    }

    public interface WithdrawInfoModel {
        /**
         * 获取提现信息
         *
         * @param zfbAccount 支付宝账号
         */
        Observable<BaseResult<ProxyEarningsWithdrawInfo>> fetchWithdrawInfo(Context context,String zfbAccount);

        /**
         * 发起提现申请
         *
         * @param zfbAccount 支付宝账号
         * @param amount 金额
         */
        Observable<BaseResult<JsonElement>> fetchWithdrawResult(Context context,
                                                                          String zfbAccount, String amount);
    }

}
