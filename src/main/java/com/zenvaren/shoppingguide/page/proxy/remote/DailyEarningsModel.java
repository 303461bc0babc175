/*
 * Builds the request for one page of daily earnings history and returns it as an Observable. Page
 * and date go into a string map, RequestParams.buildParams turns them into request parameters with
 * the context, and the call runs on the IO scheduler with results delivered on the Android main
 * thread.
 */
package com.zenvaren.shoppingguide.page.proxy.remote;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningHistoryListContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsHistory;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每日收益 接口
 */
public class DailyEarningsModel implements EarningHistoryListContract.EarningHistoryListModel {
    @Override
    public Observable<BaseResult<List<ProxyEarningsHistory>>> fetchHistoryList(Context context, int currentPage, String date) {
        Map<String, String> map = new HashMap<String, String>();
        // The page number is sent as its decimal string, for example 3 as "3".
        map.put("page", currentPage + "");
        map.put("date", date);
        return ApiService.INSTANCE
                .getEarningsHistoryList(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
