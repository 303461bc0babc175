package com.zenvaren.shoppingguide.config;

import android.content.Context;

import com.zenvaren.shoppingguide.biz.AppConfigBiz;
import com.zenvaren.shoppingguide.biz.api.AppConfigBizApi;
import com.zenvaren.shoppingguide.model.db.App_Config;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.util.ApiRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxySysUserConfigBean;
import com.lordatix.lib_base.entity.SearchCpsSwitchBean;
import com.lordatix.lib_net.api.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 启动后拉取的初始化配置：搜索平台开关、应用配置（存数据库）、代理用户体系配置
 */
public class InitDataManager {

    private static final String BASE_URL = "https://mapi.shop.example/";

    private static class Holder {
        private static final InitDataManager INSTANCE = new InitDataManager();
    }

    public static InitDataManager getInstance() {
        return Holder.INSTANCE;
    }

    private final AppConfigBizApi appConfigStore = new AppConfigBiz();

    private SearchCpsSwitchBean cpsSwitch;

    private App_Config appConfig;

    private ProxySysUserConfigBean userConfig;

    private InitDataManager() {
    }

    public SearchCpsSwitchBean getCpsSwitch() {
        return cpsSwitch;
    }

    /**
     * 应用配置：内存中没有时从数据库读取
     */
    public App_Config getAppConfig() {
        if (appConfig == null) {
            ArrayList<App_Config> list = appConfigStore.find("", "id");
            if (list != null && !list.isEmpty()) {
                appConfig = list.get(0);
            }
        }
        return appConfig;
    }

    public ProxySysUserConfigBean getUserConfig() {
        return userConfig;
    }

    /**
     * 拉取搜索平台（京东、拼多多）开关
     */
    public void fetchCpsSwitch(Context context, InitCallback<SearchCpsSwitchBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "search/cps-switch");
        ApiRepository.INSTANCE.fetchCpsSwitch(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isSuccess(result)) {
                        cpsSwitch = result.getData();
                        callback.onSuccess(cpsSwitch);
                    } else {
                        callback.onFailure(new Throwable(result == null ? "null" : "" + result.getCode()));
                    }
                }, callback::onFailure);
    }

    /**
     * 拉取应用配置并存入数据库
     */
    public void setAppConfig(Context context, InitCallback<App_Config> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/app-config");
        ApiClient.getService(BASE_URL)
                .getAppConfig(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isSuccess(result) && result.getData() != null) {
                        appConfig = result.getData();
                        appConfigStore.deleteAll();
                        appConfigStore.save(appConfig);
                        callback.onSuccess(appConfig);
                    } else {
                        callback.onFailure(new Throwable(result == null ? "null" : "" + result.getCode()));
                    }
                }, callback::onFailure);
    }

    /**
     * 拉取代理用户体系配置
     */
    public void fetchUserConfig(Context context, InitCallback<ProxySysUserConfigBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "proxy/sys-user-config");
        ApiClient.getService(BASE_URL)
                .getUserConfig(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isSuccess(result)) {
                        userConfig = result.getData();
                        callback.onSuccess(userConfig);
                    } else {
                        callback.onFailure(new Throwable(result == null ? "null" : "" + result.getCode()));
                    }
                }, callback::onFailure);
    }

    private static boolean isSuccess(BaseResult<?> result) {
        return result != null && (result.getCode() == 0 || result.getStatus() == 0);
    }

    public interface InitCallback<T> {
        void onSuccess(T data);

        void onFailure(Throwable throwable);
    }
}
