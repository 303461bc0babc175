/*
 * Wraps the login screen's two server calls: sending a verification code to a phone number, and
 * logging in with that phone number and code. Each method URL-encodes its values into a map and
 * passes it, with a Context, to RequestParams.buildParams. It then returns the ApiService
 * Observable, subscribed on the io scheduler and observed on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.personal.login.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.login.contract.LoginContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ResponseUser;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginRemoteDataSource implements LoginContract.Model {

    @Override
    public Observable<BaseResult<String>> sendVerifyCode(Context context, String phone_num) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", RequestParams.urlEncode(phone_num));
        // The "option" entry is always the encoded constant "lg". It is not taken from the caller.
        params.put("option", RequestParams.urlEncode("lg"));
        return ApiService.INSTANCE.sendVerifyCode(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseUser> login(Context context, String phone_num, String verify_code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", RequestParams.urlEncode(phone_num));
        // The verification code travels under the "password" key. Here the given context is passed
        // as is, whereas sendVerifyCode passes its application context.
        params.put("password", RequestParams.urlEncode(verify_code));
        return ApiService.INSTANCE.login(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
