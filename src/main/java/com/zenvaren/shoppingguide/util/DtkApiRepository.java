package com.zenvaren.shoppingguide.util;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CpsMtBean;
import com.lordatix.lib_base.entity.CpsMtCheckAliMamaBean;
import com.lordatix.lib_base.entity.CpsMtListBean;
import com.lordatix.lib_base.entity.GoodsThingsBean;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddRedBean;
import com.lordatix.lib_base.entity.SuperRedPackResponse;
import com.lordatix.lib_base.entity.ThingsCategoryBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 大淘客接口仓库：与 ApiRepository 同一套接口，按调用方的命名转发
 */
public enum DtkApiRepository {
    INSTANCE;

    private ApiRepository repository() {
        return ApiRepository.INSTANCE;
    }

    public Observable<BaseResult<SuperRedPackResponse>> getSuperRedPack(Map<String, String> params) {
        return repository().fetchSuperRedPacketConfig(params);
    }

    public Observable<BaseResult<JdShareBean>> getJdShareLink(Map<String, String> params) {
        return repository().fetchJdShareStr(params);
    }

    public Observable<BaseResult<JdShareBean>> convertJdLink(Map<String, String> params) {
        return repository().fetchJdShareStr(params);
    }

    public Observable<BaseResult<PddRedBean>> getPddRedPack(Map<String, String> params) {
        return repository().fetchPddShare(params);
    }

    public Observable<BaseResult<PddRedBean>> convertPddLink(Map<String, String> params) {
        return repository().fetchPddShare(params);
    }

    public Observable<BaseResult<ThingsCategoryBean>> fetchCategories(Map<String, String> params) {
        return repository().fetchCategories(params);
    }

    public Observable<BaseResult<GoodsThingsBean>> fetchGoodsThings(Map<String, String> params) {
        return repository().fetchGoodsThings(params);
    }

    public Observable<BaseResult<List<CpsMtListBean>>> fetchMtList(Map params) {
        return repository().fetchMtList(params);
    }

    public Observable<BaseResult<CpsMtCheckAliMamaBean>> fetchAliMamaInfo(Map params) {
        return repository().fetchAliMamaInfo(params);
    }

    public Observable<BaseResult<CpsMtBean>> fetchMtInfo(Map params) {
        return repository().fetchMtInfo(params);
    }
}
