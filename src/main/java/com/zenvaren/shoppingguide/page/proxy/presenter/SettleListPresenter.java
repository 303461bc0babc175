/*
 * Pages through the settlement list: requestSettleListByFlag resets to page 1 and replaces the
 * list, requestSettleList appends the next page. Both share the page field, which holds the number
 * of the next page to fetch. requestSettleListByFlag has to succeed first so page becomes 2, and
 * each non-empty load-more then moves it up by one.
 */
package com.zenvaren.shoppingguide.page.proxy.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningSettleContract;
import com.zenvaren.shoppingguide.page.proxy.remote.SettleListModel;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * 结算列表
 */
public class SettleListPresenter extends BasePresenter<EarningSettleContract.EarningSettleView> implements EarningSettleContract.EarningSettlePresenter {
    //分页页码
    private int page = 1;
    private EarningSettleContract.EarningSettleModel model;

    public SettleListPresenter() {
        this.model = new SettleListModel();
    }

    /**
     * 重置并请求结算列表
     *
     * @param isRefresh 为 true 时不显示加载框
     */
    @Override
    public void requestSettleListByFlag(Context context, boolean isRefresh) {
        if (!isRefresh)
            getView().showLoading("");
        // Reset before the request so a refresh always starts at the first page, however far
        // load-more had gone.
        page = 1;
        model
                .fetchSettleList(context, page)
                .as(getView().bindAutoDispose())
                .subscribe(baseResult -> {
                    getView().hideLoading();
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        // A null list shows the no-data view; an empty but non-null list still
                        // goes to showSettleList and sets page to 2.
                        if (baseResult.getData() != null) {
                            getView().showSettleList(baseResult.getData());
                            // The next load-more asks for page 2; for example three more non-empty
                            // pages take page from 2 to 5.
                            page = 2;
                        } else
                            getView().showSettleNoData();
                    }
                }, e -> {
                    getView().showError(e);
                });
    }

    /**
     * 加载更多结算列表
     */
    @Override
    public void requestSettleList(Context context) {
        model
                .fetchSettleList(context, page)
                .as(getView().bindAutoDispose())
                .subscribe(baseResult -> {
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        // Page advances only when items arrive, so an empty or null page calls
                        // finishSettleRefresh and the same page number is asked for again next
                        // time.
                        if (baseResult.getData() != null && baseResult.getData().size() > 0) {
                            getView().showMoreSettleList(baseResult.getData());
                            page = page + 1;
                        } else {
                            getView().finishSettleRefresh();
                        }
                    }
                }, e -> {
                    // Load-more errors go to showSettleError rather than showError, and page is
                    // left unchanged.
                    getView().showSettleError();
                });
    }

}
