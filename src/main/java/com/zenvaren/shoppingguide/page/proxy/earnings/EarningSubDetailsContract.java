/*
 * Declares the MVP interfaces for an earnings sub-detail page: the presenter request and model
 * fetch both take an active date and a type string, and the view receives a
 * ProxyEarningSubDetailsBean.
 */
package com.zenvaren.shoppingguide.page.proxy.earnings;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningSubDetailsBean;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

public class EarningSubDetailsContract {

    public interface EarningSubDetailsView extends BaseMvpView {
        /**
         * 显示收益子页明细页面
         */
        void showSubDetails(ProxyEarningSubDetailsBean subDetailsBean);
    }

    public interface EarningSubDetailsPresenter {
        /**
         * 获取收益子页明细数据
         */
        void requestSubDetails(Context context, String activeDate, String type);
    }

    public interface EarningSubDetailsModel {
        /**
         * Both keys are strings, passed through from requestSubDetails.
         */
        Observable<BaseResult<ProxyEarningSubDetailsBean>> fetchSubDetails(Context context, String activeDate, String type);
    }

}
