/*
 * Builds the requests for three password-reset endpoints (register, login, forget), each from the
 * same phone, code and password inputs passed through RequestParams.urlEncode. Each method returns
 * ApiHelper's Observable with the call subscribed on the IO scheduler and results observed on the
 * Android main thread, so subscribers can update views directly. These methods give buildParams
 * the caller's context as is, not its application context.
 */
package com.zenvaren.shoppingguide.page.personal.verify.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.verify.contract.ResetPwdContract;
import com.lordatix.lib_base.entity.ResponseUser;
import com.lordatix.lib_net.api.ApiHelper;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
* @desc 密码仓库层
*/
public class PasswordRepository implements ResetPwdContract.Model {

    @Override
    public Observable<ResponseUser> resetPwdByRegister(Context context, String phone, String
            confirmPassword, String verifyCode) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", RequestParams.urlEncode(phone));
        params.put("code", RequestParams.urlEncode(verifyCode));
        params.put("password", RequestParams.urlEncode(confirmPassword));
        // subscribeOn keeps the request off the main thread; observeOn moves emissions and errors
        // back onto the main thread.
        return ApiHelper.INSTANCE
                .resetPwdByRegister(RequestParams.buildParams(params, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseUser> resetPwdByLogin(Context context, String phone, String
            confirmPassword, String verifyCode) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", RequestParams.urlEncode(phone));
        params.put("code", RequestParams.urlEncode(verifyCode));
        params.put("password", RequestParams.urlEncode(confirmPassword));
        // Only the login variant adds an option field, and it is sent as an encoded empty string;
        // the register variant sends no option.
        params.put("option", RequestParams.urlEncode(""));
        return ApiHelper.INSTANCE
                .resetPwdByLogin(RequestParams.buildParams(params, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseUser> resetPwdByForget(Context context, String phone, String
            confirmPassword, String verifyCode) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", RequestParams.urlEncode(phone));
        params.put("code", RequestParams.urlEncode(verifyCode));
        params.put("password", RequestParams.urlEncode(confirmPassword));
        // The forget variant sends the same confirmPassword value under both password and
        // confirmPassword, so the two fields always match; the other variants send only password.
        params.put("confirmPassword", RequestParams.urlEncode(confirmPassword));
        return ApiHelper.INSTANCE
                .resetPwdByForget(RequestParams.buildParams(params, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
