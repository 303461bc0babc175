package com.zenvaren.shoppingguide.page.proxy.earnings;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsWithdrawInfo;
import com.lordatix.lib_base.mvp.BaseMvpView;
import com.google.gson.l;

import io.a.l_2;

public class WithdrawInfoContract {

    public interface WithdrawInfoView extends BaseMvpView {
        void showWithdrawInfo(ProxyEarningsWithdrawInfo withdrawInfo);

        void showWithdrawResult(String result);

        /**
         * @param msg 错误信息
         */
        void showWithdrawError(String msg);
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
        l_2<BaseResult<ProxyEarningsWithdrawInfo>> fetchWithdrawInfo(Context context,String zfbAccount);

        /**
         * 发起提现申请
         *
         * @param zfbAccount 支付宝账号
         * @param amount 金额
         */
        l_2<BaseResult<l>> fetchWithdrawResult(Context context,
                                                                          String zfbAccount, String amount);
    }

}
