/*
 * Loads two parts of the order screen through OrderQsModel: a text block shown via showText and
 * the category list shown via showCategories. Both requests show a loading indicator, bind to the
 * view's lifecycle and dismiss the indicator once a response arrives. When code and status are
 * both 0 the data goes to the view; any other response shows the server message as a toast, and a
 * failed request goes to showError.
 */
package com.zenvaren.shoppingguide.page.order.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvaren.shoppingguide.page.order.contract.ProxyMineContract;
import com.zenvaren.shoppingguide.page.order.model.OrderQsModel;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BasePresenter;

public class OrderQsPresenter extends BasePresenter<ProxyMineContract.ProxyMineView>
        implements ProxyMineContract.ProxyMineCallback {

    private ProxyMineContract.ProxyMineApi api;

    public OrderQsPresenter() {
        api = new OrderQsModel();
    }

    @Override
    public void requestTopUser(Context context) {
        getView().showLoading("");
        // Requests the text endpoint of the model, and its data goes to showText.
        api.fetchText(context)
                .compose(getView().bindLifecycle())
                .subscribe(baseResult -> {
                    getView().dismissLoading();
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        getView().showText(baseResult.getData());
                    } else {
                        String errMsg = baseResult.getMsg();
                        getView().showToast(errMsg + "");
                    }
                }, error -> {
                    Logger.error("EarningsDetailPresenter--getOderQsInfo->" + Log.getStackTraceString(error));
                    // On this error path the loading indicator is dismissed before the error is
                    // reported.
                    getView().dismissLoading();
                    getView().showError(error);
                }) ;
    }

    @Override
    public void requestCategories(Context context) {
        getView().showLoading("");
        api.fetchCategories(context)
                .compose(getView().bindLifecycle())
                .subscribe(baseResult -> {
                    getView().dismissLoading();
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        getView().showCategories(baseResult.getData());
                    } else {
                        String errMsg = baseResult.getMsg();
                        // Concatenating with an empty string turns a null message into the text
                        // null.
                        getView().showToast(errMsg + "");
                    }
                }, error -> {
                    Logger.error("EarningsDetailPresenter--getOderQsInfo->" + Log.getStackTraceString(error));
                    getView().showError(error);
                });
    }
}
