/*
 * Requests the breakdown for an order and seller pair and passes it to the view. requestSubDetails
 * shows loading and subscribes to the SubDetailsModel Observable scoped to the view's lifecycle.
 * On a reply with code and status both 0 the data, possibly null, goes to showSubDetails.
 */
package com.zenvaren.shoppingguide.page.proxy.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningSubDetailsContract;
import com.zenvaren.shoppingguide.page.proxy.remote.SubDetailsModel;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * 收益明细
 */
public class SubDetailsPresenter extends BasePresenter<EarningSubDetailsContract.EarningSubDetailsView> implements EarningSubDetailsContract.EarningSubDetailsPresenter {
    private EarningSubDetailsContract.EarningSubDetailsModel model;

    public SubDetailsPresenter() {
        this.model = new SubDetailsModel();
    }

    @Override
    public void requestSubDetails(Context context, String orderId, String sellerId) {
        getView().showLoading("");
        model.fetchSubDetails(context, orderId, sellerId)
                .as(getView().bindAutoDispose())
                .subscribe(baseResult -> {
                    getView().hideLoading();
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        getView().showSubDetails(baseResult.getData());
                    }
                }, e -> {
                    // The view gets the throwable, but hideLoading is not called on this path.
                    getView().showError(e);
                });
    }


}
