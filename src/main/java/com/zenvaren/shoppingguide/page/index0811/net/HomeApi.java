package com.zenvaren.shoppingguide.page.index0811.net;

import com.zenvaren.shoppingguide.page.index.home.bean.ModuleGoods;
import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.HomePageOfficialDataBean;
import com.lordatix.lib_base.entity.HomeTodayUpdateBean;
import com.lordatix.lib_net.RetrofitClient;
import com.google.gson.l;

import f.ad;

import io.a.l_2;

import java.util.Map;

/**
 * @功能介绍 - 首页接口访问器，仅暴露访问的方法
 */
public enum HomeApi {
    INSTANCE;
    private ExHomeApi api;

    HomeApi() {
        api = RetrofitClient.getInstance().getRetrofit().create(ExHomeApi.class);
    }

    /**
     * 今日更新
     */
    public l_2<BaseResult<HomeTodayUpdateBean>> fetchTodayUpdateTotal(Map<String, String> map) {
        return api.getTodayGoodsUpdateTotal(map);
    }

    /**
     * 首页模板配置
     */
    public l_2<HomePageSelectedData> fetchCustomHomePage(Map<String, String> map) {
        return api.getCustomUIHomePage(map);
    }

    /**
     * 首页模块列表
     */
    public l_2<BaseResult<HomePageOfficialDataBean>> fetchOfficialModelList(Map<String, String> map) {
        return api.getOfficialModelList(map);
    }

    /**
     * 首页模块详情
     */
    public l_2<BaseResult<l>> fetchOfficialModelDetail(Map<String, String> map) {
        return api.getOfficialModelDetail(map);
    }

    /**
     * 意见反馈
     */
    public l_2<BaseResult<l>> commitFeedBack(ad body) {
        return api.userCommitFeedBack(body);
    }

    /**
     * 首页精选发现
     */
    public l_2<BaseResult<ModuleGoods>> fetchOfficialGoodsFind(Map<String, String> map) {
        return api.getOfficialGoodsFind(map);
    }

    /**
     * 首页为你推荐
     */
    public l_2<BaseResult<ModuleGoods>> fetchOfficialGoodsPicked(Map<String, String> map) {
        return api.getOfficialGoodsPicked(map);
    }
}
