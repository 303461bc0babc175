package com.zenvaren.shoppingguide.page.personal.login.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ResponseUser;

import io.reactivex.Observable;

/**
 * 手机号验证码登录
 */
public interface LoginContract {

    interface Model {

        Observable<BaseResult<String>> sendVerifyCode(Context context, String phone_num);

        Observable<ResponseUser> login(Context context, String phone_num, String verify_code);
    }
}
