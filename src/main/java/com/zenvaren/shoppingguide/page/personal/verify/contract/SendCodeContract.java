package com.zenvaren.shoppingguide.page.personal.verify.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;

import io.reactivex.Observable;

/**
 * 发送短信验证码
 */
public interface SendCodeContract {

    interface Model {

        Observable<BaseResult<String>> sendCode(Context context, String phone);
    }
}
