/*
 * Builds the two network requests for the buy screen. Each method puts one id into a parameter
 * map, as "sid" for the list and "aid" for the order. It lets RequestParams.buildParams complete
 * the map with the application context and returns the ApiService observable.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.zenvaren.shoppingguide.page.user0719.net.ApiService;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CloudServiceListBean;
import com.lordatix.lib_base.entity.MyCloudServiceBuyBean;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class BuyCloudBillModel {

    public Observable<BaseResult<List<CloudServiceListBean>>> fetchServiceList(Context context, int serviceId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sid",""+serviceId);
        // Subscribes on the io scheduler and delivers on the Android main thread, so subscribers
        // may update views directly; nothing is sent until something subscribes.
        return ApiService.INSTANCE.getCloudServiceList(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResult<MyCloudServiceBuyBean>> createOrder(Context context, int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("aid",""+id);
        return ApiService.INSTANCE.createCloudServiceOrder(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
