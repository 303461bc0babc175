package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.zenvaren.shoppingguide.page.user0719.net.ApiService;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CloudServiceListBean;
import com.lordatix.lib_base.entity.MyCloudServiceBuyBean;
import com.lordatix.lib_net.api.RequestParams;

import io.a.a.b.a_2;
import io.a.l_2;
import io.a.m.b_2;

import java.util.HashMap;
import java.util.List;

public class BuyCloudBillModel {

    public l_2<BaseResult<List<CloudServiceListBean>>> fetchServiceList(Context context, int serviceId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sid",""+serviceId);
        return ApiService.INSTANCE.getCloudServiceList(RequestParams.buildParams(params, context.getApplicationContext()))
                .c(b_2.b()).a(a_2.a());
    }

    public l_2<BaseResult<MyCloudServiceBuyBean>> createOrder(Context context, int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("aid",""+id);
        return ApiService.INSTANCE.createCloudServiceOrder(RequestParams.buildParams(params, context.getApplicationContext()))
                .c(b_2.b()).a(a_2.a());
    }
}
