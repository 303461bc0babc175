/*
 * Fetches earnings history for a type string. The type goes into a parameter map that
 * RequestParams.buildParams combines with the context. The returned Observable does its work on
 * the IO scheduler and delivers on the Android main thread, ready for the presenter to subscribe.
 */
package com.zenvaren.shoppingguide.page.proxy.remote;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningHistoryContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsHistory;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 收益历史 接口
 */
public class EarningsHistoryModel implements EarningHistoryContract.EarningHistoryModel {
    @Override
    public Observable<BaseResult<ProxyEarningsHistory>> fetchHistory(Context context, String type) {
        Map<String, String> map = new HashMap<String, String>();
        // A null type is stored as is, since HashMap accepts null values.
        map.put("type", type);
        return ApiService.INSTANCE
                .getEarningsHistory(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
