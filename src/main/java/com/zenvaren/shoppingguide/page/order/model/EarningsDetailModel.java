/*
 * Requests the earnings detail for one trade. The trade id is URL-encoded into a single-entry
 * parameter map, which RequestParams turns into the request for ApiService. The resulting
 * Observable does its network work on the RxJava io scheduler and delivers results on the Android
 * main thread.
 */
package com.zenvaren.shoppingguide.page.order.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.order.contract.OrderDetailContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_base.entity.ProxyEarningsDetail;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class EarningsDetailModel implements OrderDetailContract.EarningsDetailApi {

    @Override
    public Observable<BaseResult<ProxyEarningsDetail>> fetchDetail(Context context,String tradeId) {
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", RequestParams.urlEncode(tradeId));
        return ApiService.INSTANCE.getEarningsDetail(RequestParams.buildParams(map,context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
