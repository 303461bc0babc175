/*
 * Covers the phone verification steps: sending an SMS code, checking a code for a phone number
 * under a given option, and logging in with phone plus code. Each method passes its fields through
 * RequestParams.urlEncode and hands them to the matching ApiHelper endpoint. It returns an
 * Observable that works on the IO scheduler and emits on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.personal.verify.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.verify.contract.LoginContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ResponseUser;
import com.lordatix.lib_net.api.ApiHelper;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
* @desc 手机验证仓库层
*/
public class PhoneVerifyRepository implements LoginContract.Model {

    @Override
    public Observable<BaseResult<String>> verifyCode(Context context, String phone, String verifyCode, String
            option) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", RequestParams.urlEncode(phone));
        params.put("code", RequestParams.urlEncode(verifyCode));
        // The caller-supplied option is forwarded unchanged here, while sendCode fixes it to an
        // empty string.
        params.put("option", RequestParams.urlEncode(option));
        return ApiHelper.INSTANCE
                .checkVerifyCode(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<String>> sendCode(Context context, String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", RequestParams.urlEncode(phone));
        // Same request as SmsCodeRepository.sendCode: the phone plus an empty option.
        params.put("option", RequestParams.urlEncode(""));
        return ApiHelper.INSTANCE
                .sendVerifyCode(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseUser> login(Context context, String phone, String verifyCode) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", RequestParams.urlEncode(phone));
        params.put("code", RequestParams.urlEncode(verifyCode));
        // Unlike the other two methods, login returns ResponseUser rather than a BaseResult
        // wrapper, and it gives buildParams the caller's context rather than the application
        // context.
        return ApiHelper.INSTANCE
                .loginByCode(RequestParams.buildParams(params, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
