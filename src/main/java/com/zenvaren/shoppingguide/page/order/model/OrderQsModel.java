package com.zenvaren.shoppingguide.page.order.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.order.contract.ProxyMineContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.OrderCategoryBean;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.a.l_2;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderQsModel implements ProxyMineContract.ProxyMineApi {

    @Override
    public l_2<BaseResult<String>> fetchText(Context context) {
        HashMap<String, String> map = new HashMap<>();
        return ApiService.INSTANCE.getOrderQsInfo(RequestParams.buildParams(map,context))
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }

    @Override
    public l_2<BaseResult<ProxyMineTopUserModel>> fetchTopUser(Context context) {
        HashMap<String, String> map = new HashMap<>();
        return ApiService.INSTANCE.getProxyMineTopUser(RequestParams.buildParams(map,context))
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }

    @Override
    public l_2<BaseResult<ArrayList<OrderCategoryBean>>> fetchCategories(Context context) {
        HashMap<String, String> map = new HashMap<>();
        return ApiService.INSTANCE.getOrderCategories(RequestParams.buildParams(map,context))
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }
}
