package com.zenvaren.shoppingguide.page.personal.verify.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ResponseUser;

import io.reactivex.Observable;

/**
 * 手机号验证：发送、校验验证码，验证码登录
 */
public interface LoginContract {

    interface Model {

        Observable<BaseResult<String>> verifyCode(Context context, String phone, String verifyCode, String option);

        Observable<BaseResult<String>> sendCode(Context context, String phone);

        Observable<ResponseUser> login(Context context, String phone, String verifyCode);
    }
}
