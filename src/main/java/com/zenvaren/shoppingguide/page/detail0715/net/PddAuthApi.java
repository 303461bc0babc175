package com.zenvaren.shoppingguide.page.detail0715.net;

import com.zenvaren.shoppingguide.util.DtkRetrofitManager;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.lordatix.lib_base.entity.JdGoodsDetailBean;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddAuthUrlBean;
import com.lordatix.lib_base.entity.PddGoodsDetailBean;
import com.lordatix.lib_base.entity.PddShareBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * 京东、拼多多详情与拼多多授权接口（go 服务）
 */
public enum PddAuthApi {

    INSTANCE;

    interface Service {
        @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
        @GET("/dtk_go_app_api/cms/v1/jd/goods-detail")
        Observable<BaseResult<JdGoodsDetailBean>> jdGoodsDetail(@QueryMap Map<String, String> params);

        @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
        @GET("/dtk_go_app_api/cms/v1/jd/goods-share")
        Observable<BaseResult<JdShareBean>> jdShare(@QueryMap Map<String, String> params);

        @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
        @GET("/dtk_go_app_api/cms/pdd/v1/goods-detail")
        Observable<BaseResult<PddGoodsDetailBean>> pddGoodsDetail(@QueryMap Map<String, String> params);

        @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
        @GET("/dtk_go_app_api/cms/pdd/v1/goods-share")
        Observable<BaseResult<PddShareBean>> pddShare(@QueryMap Map<String, String> params);

        @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
        @GET("/dtk_go_app_api/cms/pdd/v1/auth-status")
        Observable<BaseResult<Integer>> authStatus(@QueryMap Map<String, String> params);

        @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
        @GET("/dtk_go_app_api/cms/pdd/v1/auth-url")
        Observable<BaseResult<PddAuthUrlBean>> authUrl(@QueryMap Map<String, String> params);

        @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
        @GET("/dtk_go_app_api/cms/v1/report-draw-times")
        Observable<BaseResult<Boolean>> reportDrawTimes(@QueryMap Map<String, String> params);

        @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
        @GET("/dtk_go_app_api/cms/v1/get-goods-buy-history")
        Observable<BaseResult<List<DetailOthersBuyBean>>> othersBuy(@QueryMap Map<String, String> params);
    }

    private final Service service;

    PddAuthApi() {
        service = DtkRetrofitManager.getInstance().getRetrofit().create(Service.class);
    }

    public Observable<BaseResult<JdGoodsDetailBean>> jdGoodsDetail(Map<String, String> params) {
        return service.jdGoodsDetail(params);
    }

    public Observable<BaseResult<JdShareBean>> jdShare(Map<String, String> params) {
        return service.jdShare(params);
    }

    public Observable<BaseResult<PddGoodsDetailBean>> pddGoodsDetail(Map<String, String> params) {
        return service.pddGoodsDetail(params);
    }

    public Observable<BaseResult<PddShareBean>> pddShare(Map<String, String> params) {
        return service.pddShare(params);
    }

    /** 拼多多授权状态：0 未授权，1 已授权 */
    public Observable<BaseResult<Integer>> pddPlatformCode(Map<String, String> params) {
        return service.authStatus(params);
    }

    public Observable<BaseResult<PddAuthUrlBean>> pddAuthUrl(Map<String, String> params) {
        return service.authUrl(params);
    }

    public Observable<BaseResult<Boolean>> reportDrawTimes(Map<String, String> params) {
        return service.reportDrawTimes(params);
    }

    public Observable<BaseResult<List<DetailOthersBuyBean>>> othersBuy(Map<String, String> params) {
        return service.othersBuy(params);
    }
}
