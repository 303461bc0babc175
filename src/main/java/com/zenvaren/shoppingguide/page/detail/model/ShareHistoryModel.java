package com.zenvaren.shoppingguide.page.detail.model;

import android.content.Context;

import com.zenvaren.shoppingguide.util.DtkRetrofitManager;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ShareGoodsStatitasRespionse;
import com.lordatix.lib_base.entity.ShareHistoryListResponse;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享记录数据：分享统计、分页分享记录（按状态、月份筛选）
 */
public class ShareHistoryModel {

    interface Service {
        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/")
        Observable<BaseResult<ShareHistoryListResponse>> shareHistory(@QueryMap Map<String, String> params);

        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/")
        Observable<BaseResult<ShareGoodsStatitasRespionse>> shareStatistics(@QueryMap Map<String, String> params);
    }

    private Service service() {
        return DtkRetrofitManager.getInstance().getRetrofit().create(Service.class);
    }

    /**
     * @param status 状态码（OrderStatusUtil.toStatusCode）
     * @param month  月份 yyyy-MM
     */
    public Observable<BaseResult<ShareHistoryListResponse>> getShareHistory(Context context, String status, String month, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "share/share-history");
        params.put("status", status == null ? "" : status);
        params.put("month", month == null ? "" : month);
        params.put("page", page + "");
        return service().shareHistory(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResult<ShareGoodsStatitasRespionse>> getShareStatistics(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "share/share-statistics");
        return service().shareStatistics(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** 可筛选的状态（与 OrderStatusUtil 的状态文字一致） */
    public List<String> getHistoryList() {
        return Arrays.asList("全部状态", "已付款", "已结算", "已到账", "已失效");
    }
}
