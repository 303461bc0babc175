/*
 * Loads a status string and a paged list of withdrawal records for one withdrawal type.
 * requestWithdrawList fetches the status, requestWithdrawCancel resets to page 1 and replaces the
 * list, and requestWithdrawDetail appends the page held in the page field. The page field is
 * shared by the last two, so requestWithdrawCancel has to succeed before load-more asks for page 2
 * onward.
 */
package com.zenvaren.shoppingguide.page.proxy.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.WithdrawListContract;
import com.zenvaren.shoppingguide.page.proxy.remote.WithdrawListModel;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * 提现记录
 */
public class WithdrawListPresenter extends BasePresenter<WithdrawListContract.WithdrawListView> implements WithdrawListContract.WithdrawListPresenter {
    //分页页码
    private int page = 1;
    private WithdrawListContract.WithdrawListModel model;

    public WithdrawListPresenter() {
        this.model = new WithdrawListModel();
    }

    /**
     * 获取提现状态
     */
    @Override
    public void requestWithdrawList(Context context, String withdrawalType) {
        // Loading is hidden on success and on error; the status reaches the view only when code
        // and status are both 0.
        getView().showLoading("");
        model.fetchWithdrawStatus(context, withdrawalType)
                .as(getView().bindAutoDispose())
                .subscribe(strBaseResult -> {
                    getView().hideLoading();
                    if (strBaseResult.getCode() == 0 && strBaseResult.getStatus() == 0) {
                        getView().showWithdrawStatus(strBaseResult.getData());
                    }
                }, e -> {
                    getView().hideLoading();
                });
    }

    /**
     * 刷新提现记录列表
     */
    @Override
    public void requestWithdrawCancel(Context context, String withdrawalType) {
        // The empty view stays up while the first page loads and is hidden on any reply or error.
        getView().showWithdrawEmptyView();
        page = 1;
        model.fetchWithdrawList(context, page, withdrawalType)
                .as(getView().bindAutoDispose())
                .subscribe(listBaseResult -> {
                    getView().hideWithdrawEmptyView();
                    if (listBaseResult.getCode() == 0 && listBaseResult.getStatus() == 0) {
                        if (listBaseResult.getData() != null) {
                            getView().showWithdrawList(listBaseResult.getData());
                            // The next load-more asks for page 2; a null list leaves page at 1, so
                            // load-more would fetch page 1 again.
                            page = 2;
                        }
                    }
                }, e -> {
                    getView().hideWithdrawEmptyView();
                });

    }

    /**
     * 加载更多提现记录
     */
    @Override
    public void requestWithdrawDetail(Context context, String withdrawalType) {
        // Load-more shows no loading indicator; on error nothing reaches the view and page stays
        // the same.
        model.fetchWithdrawList(context, page, withdrawalType)
                .as(getView().bindAutoDispose())
                .subscribe(listBaseResult -> {
                    if (listBaseResult.getCode() == 0 && listBaseResult.getStatus() == 0) {
                        if (listBaseResult.getData() != null) {
                            // Only a non-empty page is appended and moves page on, for example
                            // from 2 to 3; an empty page calls finishWithdrawLoadMore, while a
                            // null list or a non-success reply tells the view nothing.
                            if (listBaseResult.getData().size() > 0) {
                                getView().showMoreWithdrawList(listBaseResult.getData());
                                page = page + 1;
                            } else {
                                getView().finishWithdrawLoadMore();
                            }
                        }
                    }
                }, e -> {
                });
    }


}
