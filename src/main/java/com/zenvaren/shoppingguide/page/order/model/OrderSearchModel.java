/*
 * Searches orders by trade id. The id goes into the map as given, without the URL encoding the
 * detail request applies, and RequestParams builds the call to ApiService. The returned Observable
 * works on the io scheduler and delivers its result on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.order.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.order.contract.OrderSearchContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.OrderSearchList;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSearchModel implements OrderSearchContract.OrderSearchApi {

    @Override
    public Observable<BaseResult<List<OrderSearchList>>> fetchSearch(Context context, String tradeId) {
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", tradeId);
        return ApiService.INSTANCE.searchOrder(RequestParams.buildParams(map,context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
