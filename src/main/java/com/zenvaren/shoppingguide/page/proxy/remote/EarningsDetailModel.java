package com.zenvaren.shoppingguide.page.proxy.remote;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.EarningDetailContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsDetail;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.a.l_2;
import io.a.a.b.a_2;
import io.a.m.b_2;

import java.util.HashMap;

/**
 * 收益详情 接口
 */
public class EarningsDetailModel implements EarningDetailContract.EarningDetailModel {
    @Override
    public l_2<BaseResult<ProxyEarningsDetail>> fetchDetail(Context context) {
        HashMap<String, String> map = new HashMap<>();
        return ApiService.INSTANCE
                .getEarningsDetail(RequestParams.buildParams(map, context))
                .c(b_2.b())
                .a(a_2.a());
    }
}
