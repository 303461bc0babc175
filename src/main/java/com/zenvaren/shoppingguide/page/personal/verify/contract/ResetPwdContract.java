package com.zenvaren.shoppingguide.page.personal.verify.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.ResponseUser;

import io.reactivex.Observable;

/**
 * 设置/重置密码（注册、登录后修改、忘记密码）
 */
public interface ResetPwdContract {

    interface Model {

        Observable<ResponseUser> resetPwdByRegister(Context context, String phone, String confirmPassword,
                                                    String verifyCode);

        Observable<ResponseUser> resetPwdByLogin(Context context, String phone, String confirmPassword,
                                                 String verifyCode);

        Observable<ResponseUser> resetPwdByForget(Context context, String phone, String confirmPassword,
                                                  String verifyCode);
    }
}
