/*
 * Builds request parameters for sending and checking a phone verification code and returns each
 * network call as an Observable. Each method wraps every value with ParamsHelper.wrapValue and
 * adds a fixed option field. It then passes the map and the application context to
 * ParamsHelper.buildParams, and schedules the call so work runs on an io thread and results arrive
 * on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.personal.cancle_account.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.cancle_account.contract.AccountVerifyContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.util.ParamsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AccountVerifyRemoteDataSource implements AccountVerifyContract.AccountVerifyDataSource {

    @Override
    public Observable<BaseResult<String>> sendCode(Context context, String phone) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", ParamsHelper.wrapValue(phone));
        // 固定字段
        paramsMap.put("option", ParamsHelper.wrapValue("lo"));
        // Delivery on the main thread lets subscribers such as the presenter call view methods
        // directly inside their callbacks.
        return com.lordatix.lib_net.api.ApiService.INSTANCE.sendVerifyCode(
                ParamsHelper.buildParams(paramsMap, context.getApplicationContext())
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<String>> verifyCode(Context context, String phone, String code) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", ParamsHelper.wrapValue(phone));
        paramsMap.put("code", ParamsHelper.wrapValue(code));
        // 固定字段
        paramsMap.put("option", ParamsHelper.wrapValue("lo"));
        return com.lordatix.lib_net.api.ApiService.INSTANCE.checkVerifyCode(
                ParamsHelper.buildParams(paramsMap, context.getApplicationContext())
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
