/*
 * Loads withdrawal account info for a type and submits a withdrawal of a given amount. Each method
 * shows loading, subscribes to a WithdrawModel Observable scoped to the view's lifecycle, and
 * reports success, server failure or network error back to the view. The two requests keep no
 * state between calls.
 */
package com.zenvaren.shoppingguide.page.proxy.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.page.proxy.earnings.WithdrawInfoContract;
import com.zenvaren.shoppingguide.page.proxy.remote.WithdrawModel;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * 提现
 */
public class WithdrawPresenter extends BasePresenter<WithdrawInfoContract.WithdrawInfoView> implements WithdrawInfoContract.WithdrawInfoPresenter {
    private WithdrawInfoContract.WithdrawInfoModel model;

    public WithdrawPresenter() {
        this.model = new WithdrawModel();
    }

    @Override
    public void requestWithdrawInfo(Context context, String withdrawalType) {
        getView().showLoading("");
        model.fetchWithdrawInfo(context, withdrawalType)
                .as(getView().bindAutoDispose())
                .subscribe(baseResult -> {
                    // hideLoading uses the view directly; the calls after it check getView for
                    // null first.
                    getView().hideLoading();
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        // Info is shown only when code and status are 0 and data is non-null; a
                        // non-success reply calls showError with null, so the view has to accept a
                        // null throwable.
                        if ( baseResult.getData() != null && getView() != null)
                            getView().showWithdrawInfo(baseResult.getData());
                    } else {
                        if ( getView() != null)
                            getView().showError( null);
                    }
                }, e -> {
                    // On a network error loading is not hidden here, unlike in
                    // requestWithdrawByAccount.
                    if ( getView() != null)
                        getView().showError( e);
                });
    }

    @Override
    public void requestWithdrawByAccount(Context context, String amount, String withdrawalType) {
        getView().showLoading("");
        model.fetchWithdrawResult(context, amount, withdrawalType)
                .as(getView().bindAutoDispose())
                .subscribe(videoBaseResult -> {
                    getView().hideLoading();
                    // On success the view gets an empty string; on failure the server message is
                    // shown only if non-empty, so a failure without a message leaves the view with
                    // loading hidden and nothing else.
                    if (videoBaseResult.getCode() == 0 && videoBaseResult.getStatus() == 0) {
                        if ( getView() != null)
                            getView().showWithdrawResult("");
                    } else {
                        String errMsg = videoBaseResult.getMsg();
                        if (!TextUtils.isEmpty(errMsg))
                            if ( getView() != null)
                            getView().showWithdrawError(errMsg);
                    }
                }, e -> {
                    // A network error hides loading and shows a fixed withdrawal-failed message,
                    // both guarded against a missing view.
                    if ( getView() != null){
                        getView().hideLoading();
                        getView().showWithdrawError("提现失败");
                    }

                });
    }

}
