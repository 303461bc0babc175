/*
 * Runs the buy screen's two requests through BuyCloudBillModel and routes each outcome to the
 * view. Both streams are composed with the view's bindLifecycle, and a result counts as success
 * only when it is non-null with code ApiCode.SUCCESS.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.lordatix.lib_base.mvp.BasePresenter;

public class BuyCloudBillPresenter extends BasePresenter<BuyCloudBillContract.View2> implements BuyCloudBillContract.Presenter {

    private BuyCloudBillModel model;

    public BuyCloudBillPresenter() {
        this.model = new BuyCloudBillModel();
    }

    @Override
    public void loadServiceList(Context context) {
        // A non-success code, a null result or a thrown error all end in showLoadError, which lets
        // the view offer retry.
        model.fetchServiceList(context, getView().getServiceId()).compose(getView().bindLifecycle()).subscribe(result -> {
            if (result != null && result.getCode() == ApiCode.SUCCESS)
                getView().showServiceList(result.getData());
            else
                getView().showLoadError();
        }, e -> getView().showLoadError());
    }

    @Override
    public void buyCloudService(Context context, int serviceId, boolean isFree) {
        // isFree is not used here beyond being handed back unchanged to showBuyResult.
        model.createOrder(context, serviceId).compose(getView().bindLifecycle()).subscribe(result -> {
            if (result != null && result.getCode() == ApiCode.SUCCESS)
                getView().showBuyResult(result.getData(), isFree);
            else getView().showBuyError(result.getMsg());
        }, e -> {
            e.printStackTrace();
            getView().showBuyError(e.getMessage());
        });
    }
}
