/*
 * Fetches one page of the settlement list. The caller supplies the page number, so paging state
 * lives in the presenter. The page is put in a parameter map, built into a request with
 * RequestParams, and returned as an Observable subscribed on IO and observed on the main thread.
 */
package com.zenvaren.shoppingguide.page.proxy.remote;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningSettleContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsSettle;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结算列表 接口
 */
public class SettleListModel implements EarningSettleContract.EarningSettleModel {
    @Override
    public Observable<BaseResult<List<ProxyEarningsSettle>>> fetchSettleList(Context context, int page) {
        Map<String, String> map = new HashMap<String, String>();
        // The int is sent as a string, for example page 2 as "2".
        map.put("page", page + "");
        return ApiService.INSTANCE
                .getSettleList(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
