/*
 * Requests earnings history for a type string and passes the result to the view. requestHistory
 * shows loading and subscribes to the EarningsHistoryModel Observable scoped to the view's
 * lifecycle. The data is shown only on a reply whose code and status are both 0.
 */
package com.zenvaren.shoppingguide.page.proxy.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningHistoryContract;
import com.zenvaren.shoppingguide.page.proxy.remote.EarningsHistoryModel;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * 收益历史
 */
public class EarningsHistoryPresenter extends BasePresenter<EarningHistoryContract.EarningHistoryView> implements EarningHistoryContract.EarningHistoryPresenter {
    //分页页码
    private int page = 1;
    private EarningHistoryContract.EarningHistoryModel model;

    public EarningsHistoryPresenter() {
        this.model = new EarningsHistoryModel();
    }

    @Override
    public void requestHistory(Context context, String type) {
        getView().showLoading("");
        model.fetchHistory(context, type)
                .as(getView().bindAutoDispose())
                .subscribe(baseResult -> {
                    getView().hideLoading();
                    // The data is passed on even when null; on error showError is called without
                    // hideLoading.
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        getView().showHistory(baseResult.getData());
                    }
                }, e -> {
                    getView().showError(e);
                });
    }


}
