/*
 * Supplies three requests for the order screen that take no arguments beyond the context: a text
 * block, top-user data and the list of order categories. Each starts from an empty map, so
 * whatever RequestParams.buildParams adds from the context is the whole parameter set. Each
 * Observable runs on the io scheduler and emits on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.order.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.order.contract.ProxyMineContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.OrderCategoryBean;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderQsModel implements ProxyMineContract.ProxyMineApi {

    @Override
    public Observable<BaseResult<String>> fetchText(Context context) {
        // No keys are added here; the empty map still goes through buildParams like every other
        // request in this package.
        HashMap<String, String> map = new HashMap<>();
        return ApiService.INSTANCE.getOrderQsInfo(RequestParams.buildParams(map,context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<ProxyMineTopUserModel>> fetchTopUser(Context context) {
        HashMap<String, String> map = new HashMap<>();
        return ApiService.INSTANCE.getProxyMineTopUser(RequestParams.buildParams(map,context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<ArrayList<OrderCategoryBean>>> fetchCategories(Context context) {
        HashMap<String, String> map = new HashMap<>();
        return ApiService.INSTANCE.getOrderCategories(RequestParams.buildParams(map,context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
