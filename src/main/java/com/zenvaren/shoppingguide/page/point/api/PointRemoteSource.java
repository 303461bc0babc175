/*
 * Builds the remote requests for the points page. Each method fills a string map whose "r" entry
 * names the server route, adds any fixed values, and passes the map with the context to
 * RequestParams.buildParams. The integral and store-list calls go through an ApiClient created for
 * one base URL. The rushing-ranking and activities calls use the shared ApiManager.INSTANCE. Every
 * returned Observable subscribes on the RxJava io scheduler and delivers on the Android main
 * thread, so observers can update views directly.
 */
package com.zenvaren.shoppingguide.page.point.api;

import android.content.Context;

import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.point.contract.PointRepository;
import com.zenvaren.shoppingguide.page.point.bean.ResponsePointInfo;
import com.zenvaren.shoppingguide.page.point.bean.ResponsePointStoreList;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_net.api.ApiManager;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：网络数据的获取
 */
public class PointRemoteSource implements PointRepository.PointDataSource {


    @Override
    public Observable<ResponsePointInfo> fetchCenterIntegral(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "integral/get-center-integral");
        return ApiClient.create("https://mapi.shop.example/")
                .getCenterIntegral(RequestParams.buildParams(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always asks for page 1 with a page size of 100, so at most one page of up to 100 goods comes
     * back and no paging happens here.
     */
    @Override
    public Observable<ResponsePointStoreList> fetchStoreList(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "goods/list-goods");
        map.put("currentPage", "1");
        map.put("pageSize", "100");
        return ApiClient.create("https://mapi.shop.example/")
                .getPointGoodsList(RequestParams.buildParams(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Unlike the two calls above, this one uses the ApiManager singleton instead of a new
     * ApiClient, and sends cid fixed at "-1".
     */
    @Override
    public Observable<BaseResult<SnapUpListItemEntityPhp>> fetchRushingList(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "home/rushing-ranking");
        map.put("cid", "-1");
        return ApiManager.INSTANCE.getRushingRanking(RequestParams.buildParams(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponsePersonalTkConfigActivity> fetchPersonalActivities(Context context) {
        Map<String,String> map = new HashMap<>();
        map.put("r","center/activities");
        return ApiManager.INSTANCE.getCenterActivities(RequestParams.buildParams(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
