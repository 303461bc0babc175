/*
 * Fetches the breakdown for an order and seller pair, putting both identifiers in the parameter
 * map before RequestParams.buildParams adds the context, and returns an Observable that works on
 * the IO scheduler and delivers on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.proxy.remote;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningSubDetailsContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningSubDetailsBean;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 收益明细 接口
 */
public class SubDetailsModel implements EarningSubDetailsContract.EarningSubDetailsModel {
    @Override
    public Observable<BaseResult<ProxyEarningSubDetailsBean>> fetchSubDetails(Context context, String orderId, String sellerId) {
        Map<String, String> map = new HashMap<String, String>();
        // The keys differ from the argument names: orderId is sent as type and sellerId as date,
        // so a change here has to match the keys the server reads.
        map.put("type", orderId);
        map.put("date", sellerId);
        return ApiService.INSTANCE
                .getEarningSubDetails(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
