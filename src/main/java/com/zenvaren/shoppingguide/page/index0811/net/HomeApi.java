/*
 * Exposes the home page network calls through one enum instance that builds a Retrofit
 * implementation of ExHomeApi once and forwards each method to it unchanged, adding no parameters,
 * scheduling or error handling. Each method returns the Observable created by Retrofit, so callers
 * such as HomePageRepository choose the threads and start the request by subscribing.
 */
package com.zenvaren.shoppingguide.page.index0811.net;

import com.zenvaren.shoppingguide.page.index.home.bean.ModuleGoods;
import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.HomePageOfficialDataBean;
import com.lordatix.lib_base.entity.HomeTodayUpdateBean;
import com.lordatix.lib_net.RetrofitClient;
import com.google.gson.JsonElement;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @功能介绍 - 首页接口访问器，仅暴露访问的方法
 */
public enum HomeApi {
    INSTANCE;
    /**
     * Retrofit proxy for ExHomeApi, shared by every call since INSTANCE is the only value of the
     * enum.
     */
    private ExHomeApi api;

    /**
     * Runs once, when INSTANCE is initialized, so the proxy is built from the shared Retrofit held
     * by RetrofitClient.
     */
    HomeApi() {
        api = RetrofitClient.getInstance().getRetrofit().create(ExHomeApi.class);
    }

    /**
     * 今日更新
     */
    public Observable<BaseResult<HomeTodayUpdateBean>> fetchTodayUpdateTotal(Map<String, String> map) {
        return api.getTodayGoodsUpdateTotal(map);
    }

    /**
     * 首页模板配置
     */
    public Observable<HomePageSelectedData> fetchCustomHomePage(Map<String, String> map) {
        return api.getCustomUIHomePage(map);
    }

    /**
     * 首页模块列表
     */
    public Observable<BaseResult<HomePageOfficialDataBean>> fetchOfficialModelList(Map<String, String> map) {
        return api.getOfficialModelList(map);
    }

    /**
     * 首页模块详情
     */
    public Observable<BaseResult<JsonElement>> fetchOfficialModelDetail(Map<String, String> map) {
        return api.getOfficialModelDetail(map);
    }

    /**
     * 意见反馈
     */
    public Observable<BaseResult<JsonElement>> commitFeedBack(RequestBody body) {
        return api.userCommitFeedBack(body);
    }

    /**
     * 首页精选发现
     */
    public Observable<BaseResult<ModuleGoods>> fetchOfficialGoodsFind(Map<String, String> map) {
        return api.getOfficialGoodsFind(map);
    }

    /**
     * 首页为你推荐
     */
    public Observable<BaseResult<ModuleGoods>> fetchOfficialGoodsPicked(Map<String, String> map) {
        // Goes to the guess-you-like path on the cms_java url name; the two repository methods
        // that call it differ only in the map they pass.
        return api.getOfficialGoodsPicked(map);
    }
}
