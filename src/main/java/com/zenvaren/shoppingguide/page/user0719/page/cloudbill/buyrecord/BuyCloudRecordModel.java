/*
 * Builds the two network requests the presenter needs: the user's purchase record list and one
 * order's status. Each request wraps a parameter map with the application context through
 * RequestParams. It runs on the io scheduler and delivers its result on the Android main thread,
 * so subscribers can update views directly.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;

import com.zenvaren.shoppingguide.page.user0719.net.ApiService;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.BuyCloudBillRecordBean;
import com.lordatix.lib_base.entity.MyCloudOrderStatus;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class BuyCloudRecordModel {

    public Observable<BaseResult<ArrayList<BuyCloudBillRecordBean>>> queryRecords(Context context){
        HashMap params = new HashMap<>();
        return ApiService.INSTANCE.getBuyCloudBillRecords(RequestParams.build(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResult<MyCloudOrderStatus>> queryOrderStatus(Context context, String orderId){
        HashMap params = new HashMap<>();
        // String concatenation turns any value into text, so a null orderId is sent as "null".
        params.put("orderNumber", orderId + "");
        return ApiService.INSTANCE.getMyCloudOrderStatus(RequestParams.build(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
