/*
 * Searches orders by trade id through OrderSearchModel and shows the matches. A loading indicator
 * goes up, and the request is bound to the view's lifecycle. When code and status are both 0, the
 * result list goes to the view; any other response shows the server message as a toast.
 */
package com.zenvaren.shoppingguide.page.order.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvaren.shoppingguide.page.order.contract.OrderSearchContract;
import com.zenvaren.shoppingguide.page.order.model.OrderSearchModel;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BasePresenter;

public class OrderSearchPresenter extends BasePresenter<OrderSearchContract.OrderSearchView>
        implements OrderSearchContract.OrderSearchCallback {

    private OrderSearchContract.OrderSearchApi api;

    public OrderSearchPresenter() {
        api = new OrderSearchModel();
    }

    @Override
    public void requestSearch(Context context,String tradeId) {
        getView().showLoading("");
        api.fetchSearch(context, tradeId)
                .compose(getView().bindLifecycle())
                .subscribe(baseResult -> {
                    getView().dismissLoading();
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        getView().showSearchResult(baseResult.getData());
                    } else {
                        String errMsg = baseResult.getMsg();
                        getView().showToast(errMsg + "");
                        // Code 20029 additionally switches the view to its no-data state after the
                        // toast; other failure codes show only the toast.
                        if (baseResult.getCode()==20029){
                            getView().showNoData();
                        }
                    }
                }, error -> {
                    Logger.error("EarningsDetailPresenter--getEarningsDetailTotal->" + Log.getStackTraceString(error));
                    getView().showError(error);
                });
    }
}
