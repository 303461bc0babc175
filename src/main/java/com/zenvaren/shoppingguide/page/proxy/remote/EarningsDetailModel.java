/*
 * Fetches the earnings summary by sending an empty parameter map through
 * RequestParams.buildParams, so only what that helper adds from the context goes with the request,
 * and returns an Observable that runs on the IO scheduler and delivers on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.proxy.remote;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningDetailContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsDetail;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 收益详情 接口
 */
public class EarningsDetailModel implements EarningDetailContract.EarningDetailModel {
    @Override
    public Observable<BaseResult<ProxyEarningsDetail>> fetchDetail(Context context) {
        HashMap<String, String> map = new HashMap<>();
        return ApiService.INSTANCE
                .getEarningsDetail(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
