/*
 * Fetches the earnings summary and shows it on the view. The presenter owns an EarningsDetailModel
 * built in the constructor. requestDetail shows loading, subscribes to the model's Observable
 * scoped to the view's lifecycle, and routes success data or the error back to the view.
 */
package com.zenvaren.shoppingguide.page.proxy.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningDetailContract;
import com.zenvaren.shoppingguide.page.proxy.remote.EarningsDetailModel;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.log.Logger;

/**
 * 收益详情
 */
public class EarningsDetailPresenter extends BasePresenter<EarningDetailContract.EarningDetailView> implements EarningDetailContract.EarningDetailPresenter {
    private EarningDetailContract.EarningDetailModel model;

    public EarningsDetailPresenter() {
        this.model = new EarningsDetailModel();
    }

    /**
     * 获取数据
     */
    @Override
    public void requestDetail(Context context) {
        getView().showLoading("");
        model.fetchDetail(context)
                .as(getView().bindAutoDispose())
                .subscribe(baseResult -> {
                    getView().hideLoading();
                    // Data reaches the view only when code and status are both 0 and the payload
                    // is non-null; any other reply just hides loading.
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        if (baseResult.getData() != null)
                            getView().showDetail(baseResult.getData());
                    }
                }, e -> {
                    // The stack trace goes to the app logger and the view gets the throwable;
                    // hideLoading is not called on this path.
                    Logger.log("EarningsDetailPresenter--getEarningsDetailTotal->" + Log.getStackTraceString(e));
                    getView().showError(e);
                });

    }
}
