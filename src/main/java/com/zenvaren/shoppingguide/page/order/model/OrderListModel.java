/*
 * Builds the two order-list requests used by OrderListPresenter: a filtered order list paged by
 * page number, and a point list paged by its own counter. Each call fills a string map, passes it
 * with the context through RequestParams.buildParams, and returns an Observable that works on the
 * io scheduler and emits on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.order.model;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.page.order.contract.OrderListContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.OrderList;
import com.lordatix.lib_base.entity.OrderListPointData;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListModel implements OrderListContract.OrderListApi {

    @Override
    public Observable<BaseResult<List<OrderList>>> fetchOrders(Context context, int type, int page, String platType, String startTime, String endTime) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        map.put("page", "" + page);
        map.put("platType", "" + platType);
        // Empty or null time bounds are left out of the map rather than sent as blank values, so
        // an unbounded range sends neither key.
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", "" + startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", "" + endTime);
        }
        return ApiService.INSTANCE.getOrderList(RequestParams.buildParams(map, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<OrderListPointData>> fetchPage(Context context, int type, int pointPage) {
        // Type 1 is sent without a status filter
        if (type == 1) {
            type = 0;
        }
        Map<String, String> map = new HashMap<>();
        map.put("r", "order/list");
        map.put("currentPage", "" + pointPage);
        // Every point-list request asks for 20 rows, whatever page is requested.
        map.put("pageSize", "20");
        // Type 0, and type 1 after the remap above, becomes an empty status string; any other type
        // is sent as its number, e.g. type 3 gives status 3.
        map.put("status", "" + (type == 0 ? "" : type));
        return ApiService.INSTANCE.getOrderListPoint(RequestParams.buildParams(map, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
