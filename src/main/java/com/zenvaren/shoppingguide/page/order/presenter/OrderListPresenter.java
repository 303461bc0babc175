/*
 * Drives paging for the order list screen in two phases that share three fields. page counts the
 * filtered order list, pointPage counts the point list, and reachedEnd marks the switch between
 * them. requestFilteredOrders resets everything and loads the first page. requestOrders loads
 * later pages until an empty or null result hands over to requestPage, and from then on each
 * requestOrders call goes straight to the point list.
 */
package com.zenvaren.shoppingguide.page.order.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenvaren.shoppingguide.page.order.contract.OrderListContract;
import com.zenvaren.shoppingguide.page.order.model.OrderListModel;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BasePresenter;

public class OrderListPresenter extends BasePresenter<OrderListContract.OrderListView>
        implements OrderListContract.OrderListCallback {

    /**
     * Next order-list page to request; becomes 2 after a successful first load and grows by one
     * for each non-empty page appended.
     */
    private int page = 1;
    private int pointPage = 1;
    /**
     * Set once the order list returns an empty or null page; cleared only by
     * requestFilteredOrders.
     */
    private boolean reachedEnd = false;

    private OrderListContract.OrderListApi api;

    public OrderListPresenter() {
        api = new OrderListModel();
    }

    @Override
    public void requestFilteredOrders(Context context, boolean pullOrLoad, int type, String platType, String startTime, String endTime) {
        if (!pullOrLoad) {
            getView().showLoading("");
        }
        // A new filter restarts both counters, so the first order page and the first point page
        // are both 1.
        page = 1;
        pointPage = 1;
        if (TextUtils.isEmpty(platType)) {
            platType = "0";
        }
        reachedEnd = false;
        api.fetchOrders(context, type, page, platType, startTime, endTime)
                .compose(getView().bindLifecycle())
                .subscribe(baseResult -> {
                    getView().dismissLoading();
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        if (baseResult.getData() != null) {
                            getView().showOrders(baseResult.getData());
                            // Page 1 is already shown, so the next requestOrders call asks for
                            // page 2; a non-zero code or status leaves page at 1.
                            page = 2;
                        } else {
                            getView().showEmpty();
                        }
                    }
                }, error -> {
                    getView().showError(error);
                });
    }

    // Once the order list runs out, paging continues with the point list.
    @Override
    public void requestOrders(Context context, int type, String platType, String startTime, String endTime) {
        String mPlatType;
        if (TextUtils.isEmpty(platType)) {
            mPlatType = "0";
        } else {
            mPlatType = platType;
        }
        if (!reachedEnd) {
            api.fetchOrders(context, type, page, mPlatType, startTime, endTime)
                    .compose(getView().bindLifecycle())
                    .subscribe(baseResult -> {
                        if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                            if (baseResult.getData() != null) {
                                if (baseResult.getData().size() > 0) {
                                    getView().appendOrders(baseResult.getData());
                                    page++;
                                } else {
                                    // An empty page hands over to the point list. E.g. if pages 1
                                    // and 2 held orders and page 3 is empty, page stays 3 and
                                    // requestPage loads point page 1.
                                    requestPage(context, type);
                                    reachedEnd = true;
                                }
                            } else {
                                reachedEnd = true;
                                requestPage(context, type);
                            }
                        }
                    }, throwable -> {
                        getView().hideLoading();
                    });
        } else {
            reachedEnd = true;
            requestPage(context, type);
        }
    }

    @Override
    public void requestPage(Context context, int type) {
        // Sends the current pointPage; the counter advances only after a response whose lists are
        // non-null, so an error or empty reply leaves the next call on the same point page.
        api.fetchPage(context, type, pointPage)
                .compose(getView().bindLifecycle())
                .subscribe(baseResult -> {
                    if (baseResult.getCode() == 0 && baseResult.getStatus() == 0) {
                        if (baseResult.getData() != null) {
                            if (baseResult.getData().getLists() != null) {
                                getView().showPoints(baseResult.getData().getLists());
                                pointPage++;
                            } else {
                                getView().showNoMore();
                            }
                        } else {
                            getView().showNoMore();
                        }
                    } else {
                        getView().showNoMore();
                    }
                }, error -> {
                    Logger.debug("OrderListFgPresenter---->" + Log.getStackTraceString(error));
                    getView().hideLoading();
                });
    }
}
