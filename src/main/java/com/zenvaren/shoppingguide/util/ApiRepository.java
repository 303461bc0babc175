/*
 * Exposes the app's API calls as RxJava Observables through one enum-based instance. The instance
 * block runs when INSTANCE is first touched and creates the ExApi proxy from the Retrofit object
 * shared through ApiRetrofitManager, so every request here goes through that client's timeouts and
 * interceptors. Each fetch method passes its parameter map unchanged to the matching ExApi method
 * and returns the result as is. Retrofit Observables are cold, so no request is sent until a
 * caller subscribes, and each subscription sends its own request.
 */
package com.zenvaren.shoppingguide.util;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CpsMtBean;
import com.lordatix.lib_base.entity.CpsMtCheckAliMamaBean;
import com.lordatix.lib_base.entity.CpsMtListBean;
import com.lordatix.lib_base.entity.GoodsThingsBean;
import com.lordatix.lib_base.entity.HomeMsgBean;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddRedBean;
import com.lordatix.lib_base.entity.SearchCpsSwitchBean;
import com.lordatix.lib_base.entity.ShareContentBean;
import com.lordatix.lib_base.entity.SuperRedPackResponse;
import com.lordatix.lib_base.entity.ThingsCategoryBean;
import com.lordatix.lib_net.api.ExApi;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Data Repository
 */

public enum ApiRepository {
    INSTANCE;

    private ExApi api;

    {
        // Enum constants are built once per class load, so this proxy is created one time and
        // reused by every caller.
        api = ApiRetrofitManager.getInstance().getRetrofit().create(ExApi.class);
    }

    /**
     * Results come wrapped in BaseResult; a failed request reaches the subscriber's onError.
     */
    public Observable<BaseResult<ThingsCategoryBean>> fetchCategories(Map<String, String> params) {
        return api.getCategoryList(params);
    }

    public Observable<BaseResult<GoodsThingsBean>> fetchGoodsThings(Map<String, String> params) {
        return api.getThingListByID(params);
    }

    public Observable<BaseResult<ShareContentBean>> fetchShareContent(Map<String, String> params) {
        return api.getShareContentBeanByType(params);
    }

    public Observable<BaseResult<SearchCpsSwitchBean>> fetchCpsSwitch(Map<String, String> params) {
        return api.getCpsSwitch(params);
    }

    public Observable<BaseResult<List<HomeMsgBean>>> fetchHomeMsgs(Map<String, String> params) {
        return api.getHomeMsgList(params);
    }

    public Observable<BaseResult<SuperRedPackResponse>> fetchSuperRedPacketConfig(Map<String, String> params) {
        return api.getSuperRedPacketConfig(params);
    }

    public Observable<BaseResult<JdShareBean>> fetchJdShareStr(Map params) {
        return api.getJdGoodShareStr(params);
    }

    public Observable<BaseResult<PddRedBean>> fetchPddShare(Map params) {
        return api.getPddShare(params);
    }

    public Observable<BaseResult<List<CpsMtListBean>>> fetchMtList(Map params) {
        return api.getMtList(params);

    }

    public Observable<BaseResult<CpsMtCheckAliMamaBean>> fetchAliMamaInfo(Map params) {
        return api.getAliMamaInfo(params);

    }

    public Observable<BaseResult<CpsMtBean>> fetchMtInfo(Map params) {
        return api.getMtInfo(params);

    }


}
