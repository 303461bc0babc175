/*
 * Loads one page of earnings history for a date and hands the list to the view, using a
 * DailyEarningsModel created in the constructor and a subscription scoped to the view's lifecycle
 * through bindAutoDispose.
 */
package com.zenvaren.shoppingguide.page.proxy.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningHistoryListContract;
import com.zenvaren.shoppingguide.page.proxy.remote.DailyEarningsModel;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * 每日收益
 */
public class DailyEarningsPresenter extends BasePresenter<EarningHistoryListContract.EarningHistoryListView> implements EarningHistoryListContract.EarningHistoryListPresenter {
    private EarningHistoryListContract.EarningHistoryListModel model;

    public DailyEarningsPresenter() {
        this.model = new DailyEarningsModel();
    }

    @Override
    public void requestHistoryList(Context context, int page, String date) {
        // Loading is hidden on both success and error, so the indicator never stays up once a
        // reply or failure arrives.
        getView().showLoading("");
        model.fetchHistoryList(context, page, date)
                .as(getView().bindAutoDispose())
                .subscribe(listBaseResult -> {
                    getView().hideLoading();
                    // Only code is checked here, not status; a non-zero code just hides loading
                    // and shows nothing else.
                    if (listBaseResult.getCode() == 0) {
                        getView().showHistoryList(listBaseResult.getData());
                    }
                }, e -> {
                    getView().hideLoading();
                });
    }
}
