package com.zenvaren.shoppingguide.page.search0724.net;

import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.lordatix.lib_base.entity.SearchBannerBean;
import com.lordatix.lib_base.entity.SearchRankBean;
import com.lordatix.lib_base.entity.SearchResultData;
import com.lordatix.lib_base.entity.SearchResultJdData;
import com.lordatix.lib_base.entity.SearchResultPddData;
import com.lordatix.lib_base.entity.SearchResultSubFilterWords;
import com.lordatix.lib_base.entity.SearchWordRelativeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

/**
 * ================================================
 * 描    述: 收口api（）
 * ================================================
 */

public interface SearchExApi {
    /**
     * 根据关键字获取搜索联想词列表
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Observable<BaseResult<List<SearchWordRelativeBean>>> getCompleteSearchWordsList(@QueryMap Map<String, String> params);

    /**
     * 获取搜索热词列表
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Observable<BaseResult<List<Goods_Search_Hot_New>>> getHotSearchList(@QueryMap Map<String, String> params);

    /**
     * 获取搜索页 banner图
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Observable<BaseResult<List<SearchBannerBean>>> getSearchBannerList(@QueryMap Map<String, String> params);

    /**
     * 获得搜索排行榜
     */
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/api/category/get-host-search-list")
    Observable<BaseResult<List<SearchRankBean>>> getSearchRankList(@QueryMap Map<String, String> params);

    /**
     * 淘宝搜索
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Observable<BaseResult<SearchResultData>> searchTbPhp(@QueryMap Map<String, String> params);

    /**
     * 获取淘宝二级联词
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Observable<BaseResult<SearchResultSubFilterWords>> getSubFilterList(@QueryMap Map<String, String> params);

    /**
     * 京东go搜索
     */
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    @GET("/dtk_go_app_api/cms/v1/jd/goods-list")
    Observable<BaseResult<SearchResultJdData>> searchJdGo(@QueryMap Map<String, String> params);

    /**
     * 拼多多go搜索
     */
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    @GET("/dtk_go_app_api/cms/pdd/v1/get-pdd-ddk-goods-search")
    Observable<BaseResult<SearchResultPddData>> searchPddGo(@QueryMap Map<String, String> params);

    /**
     * 查询历史购买数
     */
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    @GET("/dtk_go_app_api/cms/v1/get-goods-buy-history")
    Observable<BaseResult<List<DetailOthersBuyBean>>> getOthersBuyData(@QueryMap Map<String, String> params);

}
