/*
 * Declares the MVP interfaces for the earnings detail screen: a presenter method that requests
 * detail, a model method returning an Observable of BaseResult wrapping ProxyEarningsDetail, and a
 * view callback that receives that detail.
 */
package com.zenvaren.shoppingguide.page.proxy.earnings;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsDetail;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

public class EarningDetailContract {

    public interface EarningDetailView extends BaseMvpView {
        void showDetail(ProxyEarningsDetail earningsDetail);
    }

    public interface EarningDetailPresenter {
        /**
         * 获取收益详情数据
         */
        void requestDetail(Context context);
    }

    public interface EarningDetailModel {
        Observable<BaseResult<ProxyEarningsDetail>> fetchDetail(Context context);
    }

}
