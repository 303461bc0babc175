/*
 * Builds request parameters for the detail screen's secondary data (comments, shop, images,
 * recommendations and the others-buy list) and returns Observables from DetailApi or PddAuthApi.
 * Each method fills a string map and passes it, with the application context, to
 * RequestParams.buildParams. Each request is then set to run on the IO scheduler, with its results
 * observed on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.detail0715.repository;

import android.content.Context;

import com.zenvaren.shoppingguide.biz.FootGoodsBiz;
import com.zenvaren.shoppingguide.biz.api.FootGoodsBizApi;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import com.zenvaren.shoppingguide.page.detail.bean.RecommendHotBean;
import com.zenvaren.shoppingguide.page.detail0715.contract.GoodsDetailContract;
import com.zenvaren.shoppingguide.page.detail0715.net.DetailApi;
import com.zenvaren.shoppingguide.page.detail0715.net.PddAuthApi;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.lordatix.lib_base.entity.ShopInfoResponse;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 二次请求数据仓库
 */

public class DetailInfoRepository implements GoodsDetailContract.Repository {

    private FootGoodsBizApi cache;

    public DetailInfoRepository() {
        cache = new FootGoodsBiz();
    }

    @Override
    public Observable<BaseResult<CommentIntroResponse>> getCommentIntro(Context context, String goodsId) {
        Map<String, String> params = new HashMap<>();
        // Concatenating with an empty string turns a null goodsId into the text "null" rather than
        // putting a null value in the map.
        params.put("goodsId", "" + goodsId);
        // Passing the application context means the caller's own context, possibly an Activity, is
        // not handed to buildParams.
        return DetailApi.INSTANCE.commentIntro(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<ShopInfoResponse.Shop>> getShopInfo(Context context, String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", "" + goodsId);
        return DetailApi.INSTANCE.shopInfo(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<List<DetailPicBean>>> getDetailPics(Context context, String goodsId) {
        Map<String, String> params = new HashMap<>();
        // This endpoint is routed through the r parameter and takes the id under the lowercase key
        // goodsid, unlike the goodsId key used by the two methods above.
        params.put("r", "details/detail-img");
        params.put("goodsid", "" + goodsId);
        return DetailApi.INSTANCE.detailImg(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<RecommendHotBean>> getRecommendHot(Context context, String goodsId, String goodsSign, String origin) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/recommend-list");
        // The parameters are renamed on the wire: goodsId is sent as id and goodsSign as goodsid.
        // Only origin is URL-encoded; the two ids are put in as given.
        params.put("id", goodsId);
        params.put("goodsid", goodsSign);
        params.put("origin", RequestParams.urlEncode(origin));
        return DetailApi.INSTANCE.recommendHot(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<List<DetailOthersBuyBean>>> getOthersBuy(Context context, String goodsSign) {
        // The map is empty, so the request carries only what buildParams adds to it.
        HashMap<String, String> params = new HashMap<>();
        return PddAuthApi.INSTANCE.othersBuy(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
