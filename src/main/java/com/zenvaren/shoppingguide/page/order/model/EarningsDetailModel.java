package com.zenvaren.shoppingguide.page.order.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.order.contract.OrderDetailContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;
import com.google.gson.l;

import io.a.l_2;

import java.util.HashMap;
import java.util.Map;

public class EarningsDetailModel implements OrderDetailContract.EarningsDetailApi {

    @Override
    public l_2<BaseResult<l>> fetchDetail(Context context,String tradeId) {
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", RequestParams.urlEncode(tradeId));
        return ApiService.INSTANCE.getEarningsDetail(RequestParams.buildParams(map,context))
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }
}
