/*
 * Requests an SMS verification code for a phone number through ApiHelper.sendVerifyCode. The call
 * runs on the IO scheduler and the result is emitted on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.personal.verify.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.verify.contract.SendCodeContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.api.ApiHelper;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
* @desc 验证码仓库层
*/
public class SmsCodeRepository implements SendCodeContract.Model {
    @Override
    public Observable<BaseResult<String>> sendCode(Context context,
                                                              String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", RequestParams.urlEncode(phone));
        // The option key is always sent, as an encoded empty string, alongside the phone.
        params.put("option", RequestParams.urlEncode(""));
        // The application context, not the caller's context, is what buildParams receives.
        return ApiHelper.INSTANCE
                .sendVerifyCode(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
