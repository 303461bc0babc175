package com.zenvaren.shoppingguide.page.personal.verify.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.verify.contract.SendCodeContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.api.ApiHelper;
import com.lordatix.lib_net.api.RequestParams;

import io.a.l_2;

import java.util.HashMap;
import java.util.Map;

/**
* @desc 验证码仓库层
*/
public class SmsCodeRepository implements SendCodeContract.Model {
    @Override
    public l_2<BaseResult<String>> sendCode(Context context,
                                                              String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", RequestParams.urlEncode(phone));
        params.put("option", RequestParams.urlEncode(""));
        return ApiHelper.INSTANCE
                .sendVerifyCode(RequestParams.buildParams(params, context.getApplicationContext()))
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }
}
