/*
 * Loads one trade's earnings detail through EarningsDetailModel and reports the outcome to the
 * view. A loading indicator goes up first, and the request is bound to the view's lifecycle. The
 * response's code and status then decide between hiding the loading state and showing the server
 * message as a toast, while a failed request is logged and handed to showError.
 */
package com.zenvaren.shoppingguide.page.order.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvaren.shoppingguide.page.order.contract.OrderDetailContract;
import com.zenvaren.shoppingguide.page.order.model.EarningsDetailModel;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BasePresenter;

public class EarningsDetailPresenter extends BasePresenter<OrderDetailContract.EarningsDetailView>
        implements OrderDetailContract.EarningsDetailCallback {

    private OrderDetailContract.EarningsDetailApi api;

    public EarningsDetailPresenter() {
        api = new EarningsDetailModel();
    }

    @Override
    public void claimOrder(Context context,String tradeId) {
        getView().showLoading("");
        api.fetchDetail(context,tradeId)
                .compose(getView().bindLifecycle())
                .subscribe(baseResult -> {
                    getView().dismissLoading();
                    // Success needs both code and status equal to 0; any other pair shows the
                    // server message instead.
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        getView().hideLoading();
                    } else {
                        String errMsg = baseResult.getMsg();
                        // Concatenating with an empty string turns a null message into the text
                        // null.
                        getView().showToast(errMsg + "");
                    }
                }, error -> {
                    Logger.error("EarningsDetailPresenter--getEarningsDetailTotal->" + Log.getStackTraceString(error));
                    getView().showError(error);
                });
    }
}
