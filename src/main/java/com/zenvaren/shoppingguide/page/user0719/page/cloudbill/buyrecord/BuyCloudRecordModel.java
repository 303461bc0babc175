package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;

import com.zenvaren.shoppingguide.page.user0719.net.ApiService;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.BuyCloudBillRecordBean;
import com.lordatix.lib_base.entity.MyCloudOrderStatus;
import com.lordatix.lib_net.api.RequestParams;

import io.a.a.b.AndroidSchedulers;
import io.a.l_2;
import io.a.m.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class BuyCloudRecordModel {

    public l_2<BaseResult<ArrayList<BuyCloudBillRecordBean>>> queryRecords(Context context){
        HashMap params = new HashMap<>();
        return ApiService.INSTANCE.getBuyCloudBillRecords(RequestParams.build(params,context.getApplicationContext()))
                .c(Schedulers.b())
                .a(AndroidSchedulers.mainThread());
    }

    public l_2<BaseResult<MyCloudOrderStatus>> queryOrderStatus(Context context, String orderId){
        HashMap params = new HashMap<>();
        params.put("orderNumber", orderId + "");
        return ApiService.INSTANCE.getMyCloudOrderStatus(RequestParams.build(params,context.getApplicationContext()))
                .c(Schedulers.b())
                .a(AndroidSchedulers.mainThread());
    }

}
