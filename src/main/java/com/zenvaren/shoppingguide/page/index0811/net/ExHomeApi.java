package com.zenvaren.shoppingguide.page.index0811.net;

import com.zenvaren.shoppingguide.page.index.home.bean.ModuleGoods;
import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.HomePageOfficialDataBean;
import com.lordatix.lib_base.entity.HomeTodayUpdateBean;
import com.google.gson.JsonElement;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * @功能介绍 - 首页API接口，通过urlname请求头指定URL名称
 */
public interface ExHomeApi {

    /**
     * 获取首页可配置数据
     */
    @Headers({ "urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8" })
    @GET("/dtkindextemplate/getTemplate")
    Observable<HomePageSelectedData> getCustomUIHomePage(@QueryMap Map<String, String> map);

    /**
     * 获取首页官方配置数据
     */
    @Headers({ "urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8" })
    @GET("/")
    Observable<BaseResult<HomePageOfficialDataBean>> getOfficialModelList(@QueryMap Map<String, String> map);

    /**
     * 获取首页官方配置数据详情
     */
    @Headers({ "urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8" })
    @GET("/")
    Observable<BaseResult<JsonElement>> getOfficialModelDetail(@QueryMap Map<String, String> map);

    /**
     * 提交意见反馈
     */
    @Headers({ "urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8" })
    @POST("/")
    Observable<BaseResult<JsonElement>> userCommitFeedBack(@Body RequestBody body);

    /**
     * 首页精选发现
     */
    @Headers({ "urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8" })
    @GET("/")
    Observable<BaseResult<ModuleGoods>> getOfficialGoodsFind(@QueryMap Map<String, String> map);

    /**
     * 首页今日更新
     */
    @Headers({ "urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8" })
    @GET("/")
    Observable<BaseResult<HomeTodayUpdateBean>> getTodayGoodsUpdateTotal(@QueryMap Map<String, String> map);

    /**
     * 首页为你推荐
     */
    @Headers({ "urlname:cms_java", "Content-Type: application/json; charset=utf-8" })
    @GET("/api/goods/guess-you-like")
    Observable<BaseResult<ModuleGoods>> getOfficialGoodsPicked(@QueryMap Map<String, String> map);
}
