package com.zenvaren.shoppingguide.page.detail.model;

import android.content.Context;

import com.zenvaren.shoppingguide.util.DtkRetrofitManager;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享常见问题（富文本）
 */
public class ShareTextModel {

    interface Service {
        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/")
        Observable<BaseResult<String>> shareText(@QueryMap Map<String, String> params);
    }

    public Observable<BaseResult<String>> getShareText(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "share/share-question");
        return DtkRetrofitManager.getInstance().getRetrofit().create(Service.class)
                .shareText(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
