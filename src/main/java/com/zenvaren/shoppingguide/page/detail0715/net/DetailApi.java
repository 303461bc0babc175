package com.zenvaren.shoppingguide.page.detail0715.net;

import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import com.zenvaren.shoppingguide.page.detail.bean.DetailShareBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.page.detail.bean.RecommendHotBean;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleGoods;
import com.zenvaren.shoppingguide.util.DtkRetrofitManager;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.GoodsDetailTbLinkBean;
import com.lordatix.lib_base.entity.ProxySysSwitchBean;
import com.lordatix.lib_base.entity.ShopInfoResponse;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * 详情页接口（php 收口，参数 r 指定接口）
 */
public enum DetailApi {

    INSTANCE;

    interface Service {
        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/")
        Observable<BaseResult<GoodsDetailNewBean>> goodsDetail(@QueryMap Map<String, String> params);

        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/")
        Observable<BaseResult<GoodsDetailTbLinkBean>> goodsDetailTbLink(@QueryMap Map<String, String> params);

        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/")
        Observable<BaseResult<DetailShareBean>> shareKouling(@QueryMap Map<String, String> params);

        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/")
        Observable<BaseResult<ProxySysSwitchBean>> proxySysSwitch(@QueryMap Map<String, String> params);

        @Headers({"urlname:base"})
        @POST("/")
        Observable<BaseResult<JsonElement>> toggleCollection(@Body RequestBody body);

        @Headers({"urlname:base"})
        @POST("/")
        Observable<BaseResult<JsonElement>> recordSavingMoney(@Body RequestBody body);

        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/api/goods/comment-intro")
        Observable<BaseResult<CommentIntroResponse>> commentIntro(@QueryMap Map<String, String> params);

        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/api/goods/shop-info")
        Observable<BaseResult<ShopInfoResponse.Shop>> shopInfo(@QueryMap Map<String, String> params);

        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/")
        Observable<BaseResult<List<DetailPicBean>>> detailImg(@QueryMap Map<String, String> params);

        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/")
        Observable<BaseResult<RecommendHotBean>> recommendHot(@QueryMap Map<String, String> params);

        @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
        @GET("/")
        Observable<BaseResult<ModuleGoods>> lingquanLive(@QueryMap Map<String, String> params);
    }

    private final Service service;

    DetailApi() {
        service = DtkRetrofitManager.getInstance().getRetrofit().create(Service.class);
    }

    public Observable<BaseResult<GoodsDetailNewBean>> goodsDetail(Map<String, String> params) {
        return service.goodsDetail(params);
    }

    public Observable<BaseResult<GoodsDetailTbLinkBean>> goodsDetailTbLink(Map<String, String> params) {
        return service.goodsDetailTbLink(params);
    }

    public Observable<BaseResult<DetailShareBean>> shareKouling(Map<String, String> params) {
        return service.shareKouling(params);
    }

    public Observable<BaseResult<ProxySysSwitchBean>> proxySysSwitch(Map<String, String> params) {
        return service.proxySysSwitch(params);
    }

    public Observable<BaseResult<JsonElement>> toggleCollection(RequestBody body) {
        return service.toggleCollection(body);
    }

    public Observable<BaseResult<JsonElement>> recordSavingMoney(RequestBody body) {
        return service.recordSavingMoney(body);
    }

    public Observable<BaseResult<CommentIntroResponse>> commentIntro(Map<String, String> params) {
        return service.commentIntro(params);
    }

    public Observable<BaseResult<ShopInfoResponse.Shop>> shopInfo(Map<String, String> params) {
        return service.shopInfo(params);
    }

    public Observable<BaseResult<List<DetailPicBean>>> detailImg(Map<String, String> params) {
        return service.detailImg(params);
    }

    public Observable<BaseResult<RecommendHotBean>> recommendHot(Map<String, String> params) {
        return service.recommendHot(params);
    }

    public Observable<BaseResult<ModuleGoods>> lingquanLive(Map<String, String> params) {
        return service.lingquanLive(params);
    }
}
