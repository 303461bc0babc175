/*
 * Keeps in-memory copies of four server-supplied configuration objects (home init data, hot search
 * words, personal centre configuration and marketing material) and mirrors each one into a single
 * SharedPreferences file as a fastjson string under its own key. init must run first. It opens
 * that file, restores three of the objects synchronously, then starts two background requests
 * whose successful results overwrite both memory and storage. Each fetch method runs its request
 * on the RxJava io scheduler and delivers the result on the main thread. It saves the payload only
 * when the status is 0 and reports the outcome through an optional DataCallback. Getters return
 * whatever is in memory, which may be null; the URL getters fall back to fixed addresses.
 */
package com.zenvaren.shoppingguide.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zenvaren.shoppingguide.model.CommonData;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.zenvaren.shoppingguide.model.response.ResponseCommonData;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.search.bean.ResponseSearchHot;
import com.lordatix.lib_base.entity.PersonalTkConfigBean;
import com.lordatix.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.lordatix.lib_base.entity.UserHelpTaoBean;
import com.lordatix.lib_base.entity.UserMarketingMatEntity;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配置数据缓存
 * <p>
 * 管理首页初始化数据、热门搜索词、个人中心配置和营销素材的内存缓存，
 * 使用 JSON 序列化持久化到 SharedPreferences。
 */
public class ConfigDataCache {

    /**
     * Keys inside the one preferences file. KEY_COMMON_DATA is also used as the file name itself
     * when init opens it.
     */
    private static final String KEY_COMMON_DATA = "CommDataInfo";
    private static final String KEY_PERSONAL_CONFIG = "personal_config_data";
    private static final String KEY_HOT_SEARCH = "HotSearch";

    // —————————————— 单例 ——————————————

    private static class ConfigCacheHolder {
        /**
         * Holder idiom: the instance is created on the first getInstance call, and JVM class
         * initialisation guarantees it is created once even if several threads race on that first
         * call.
         */
        private static final ConfigDataCache INSTANCE = new ConfigDataCache();
    }

    public static ConfigDataCache getInstance() {
        return ConfigCacheHolder.INSTANCE;
    }

    // —————————————— 内部状态 ——————————————

    private SharedPreferences prefs;
    /**
     * Each field stays null until a load from preferences, a save or a public setter fills it;
     * getters return it as is, with no copying.
     */
    private CommonData commonData;
    private List<Goods_Search_Hot_New> hotSearchList;
    private ResponsePersonalTkConfigActivity.DataBean personalConfig;

    // —————————————— 初始化 ——————————————

    /**
     * 初始化缓存
     * 1. 从 SP 加载 CommonData 到内存
     * 2. 静默请求首页初始化数据刷新 CommonData
     * 3. 静默请求个人中心配置并保存
     */
    public void init(Context context) {
        // The application context keeps this singleton from holding an Activity. Every load and
        // save method dereferences prefs, so they need init to have run first or they throw
        // NullPointerException.
        prefs = context.getApplicationContext()
                .getSharedPreferences(KEY_COMMON_DATA, Context.MODE_PRIVATE);

        // 1. SP → 内存
        loadCommonDataFromPrefs(context);
        // The three restores read independent keys, so their order does not matter; marketing
        // material is not restored here and needs its own loadMarketingMatFromPrefs call.
        loadHotSearchFromPrefs(context);
        loadPersonalConfigFromPrefs(context);

        // 2. 静默刷新 CommonData
        fetchCommonData(context, new DataCallback<CommonData>() {
            @Override
            public void onSuccess(CommonData data) {
                setCommonData(data);
            }
            @Override
            public void onError(Throwable throwable) { /* 缓存失败不影响 */ }
        });

        // 3. 静默刷新 PersonalTkConfig
        fetchPersonalConfig(context.getApplicationContext(),
                new DataCallback<ResponsePersonalTkConfigActivity.DataBean>() {
                    @Override
                    public void onSuccess(ResponsePersonalTkConfigActivity.DataBean data) {
                        savePersonalConfig(data);
                    }
                    @Override
                    public void onError(Throwable throwable) { /* 缓存失败不影响 */ }
                });
    }

    // —————————————— CommonData：首页初始化数据 ——————————————

    /**
     * 异步拉取 CommonData 数据
     */
    public void fetchCommonData(Context context, DataCallback callback) {
        // The "r" entry selects the server route; RequestParams.buildParams turns this map plus
        // the context into the request parameters.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "home/index-init");
        // The request runs on the io scheduler and results arrive on the main thread, so callback
        // methods may update UI directly.
        ApiClient.getService("https://mapi.shop.example/")
                .getIndexInit(RequestParams.buildParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseCommonData>() {
                    @Override
                    public void onNext(ResponseCommonData responseCommonData) {
                        handleResponse(responseCommonData);
                    }

                    @Override
                    public void onComplete() { }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse failures arrive here rather than in handleResponse;
                        // the callback is optional, so a null callback means the error is only
                        // printed.
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    // Status 0 is the only success case, and the data is persisted before the
                    // callback runs, so a callback reading getCommonData sees the new value. If
                    // the status is 0 but the data is null, nothing is saved and onSuccess still
                    // receives null. Any other status becomes a Throwable whose message is that
                    // number; for example, status 3 gives the message "3".
                    public void handleResponse(ResponseCommonData d) {
                        if (d.getStatus() == 0) {
                            saveCommonData(d.getData());
                            if (callback != null) {
                                callback.onSuccess(d.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(new Throwable(d.getStatus() + ""));
                            }
                        }
                    }
                });
    }

    /**
     * 同步保存 CommonData 到 SP + 内存
     */
    public void saveCommonData(CommonData commonData) {
        // A null argument is ignored, leaving memory and preferences as they were. commit writes
        // synchronously on the calling thread, which is the main thread when this is reached from
        // a fetch.
        if (commonData != null) {
            setCommonData(commonData);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_COMMON_DATA, JSON.toJSONString(commonData));
            editor.commit();
        }
    }

    /**
     * 从 SP 加载 CommonData（同步）
     */
    private void loadCommonDataFromPrefs(Context context) {
        // A missing key returns the default and parsing is skipped. Malformed JSON is caught and
        // printed, leaving the field unchanged rather than cleared.
        String json = prefs.getString(KEY_COMMON_DATA, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                CommonData data = JSON.parseObject(json, CommonData.class);
                if (data != null) setCommonData(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CommonData getCommonData() {
        return commonData;
    }

    private void setCommonData(CommonData commonData) {
        this.commonData = commonData;
    }

    // —————————————— HotSearch：热门搜索词 ——————————————

    public void fetchHotSearch(Context context, DataCallback callback) {
        // Same request flow as fetchCommonData, using the search-words route. The hot list is not
        // refreshed by init, so it changes only when a caller runs this fetch.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "home/new-search-words");
        ApiClient.getService("https://mapi.shop.example/")
                .getNewSearchWords(RequestParams.buildParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseSearchHot>() {
                    @Override
                    public void onNext(ResponseSearchHot responseSearchHot) {
                        handleResponse(responseSearchHot);
                    }

                    @Override
                    public void onComplete() { }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    // On status 0 the list goes to saveHotSearch, which may skip it, while the
                    // callback still receives it unchanged.
                    public void handleResponse(ResponseSearchHot resp) {
                        if (resp.getStatus() == 0) {
                            saveHotSearch(resp.getData());
                            if (callback != null) {
                                callback.onSuccess(resp.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(new Throwable(resp.getStatus() + ""));
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the other save methods, an empty list is ignored as well as null, so an empty server
     * reply keeps the previous words in both memory and storage.
     */
    public void saveHotSearch(List<Goods_Search_Hot_New> list) {
        if (list != null && !list.isEmpty()) {
            setHotSearchList(list);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_HOT_SEARCH, JSON.toJSONString(list));
            editor.commit();
        }
    }

    private void loadHotSearchFromPrefs(Context context) {
        String json = prefs.getString(KEY_HOT_SEARCH, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                // The TypeReference keeps the generic element type, so fastjson builds
                // Goods_Search_Hot_New elements rather than generic JSON objects.
                List<Goods_Search_Hot_New> list = JSON.parseObject(json,
                        new TypeReference<List<Goods_Search_Hot_New>>() {});
                if (list != null) setHotSearchList(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<Goods_Search_Hot_New> getHotSearchList() {
        return hotSearchList;
    }

    private void setHotSearchList(List<Goods_Search_Hot_New> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }


    // —————————————— PersonalTkConfig：个人中心配置 ——————————————

    /**
     * 异步拉取个人中心配置
     */
    public void fetchPersonalConfig(Context context, DataCallback callback) {
        // Same request flow again, using the centre-activities route. On status 0 the data is
        // persisted through savePersonalConfig before the callback runs.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("r", "center/activities");
        ApiClient.getService("https://mapi.shop.example/")
                .getActivities(RequestParams.buildParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponsePersonalTkConfigActivity>() {
                    @Override
                    public void onNext(ResponsePersonalTkConfigActivity responsePersonalTkConfigActivity) {
                        handleResponse(responsePersonalTkConfigActivity);
                    }

                    @Override
                    public void onComplete() { }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    public void handleResponse(ResponsePersonalTkConfigActivity data) {
                        if (data.getStatus() == 0) {
                            savePersonalConfig(data.getData());
                            if (callback != null) {
                                callback.onSuccess(data.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(new Throwable(data.getStatus() + ""));
                            }
                        }
                    }
                });
    }

    /**
     * 同步保存 PersonalConfig 到 SP + 内存
     */
    public void savePersonalConfig(ResponsePersonalTkConfigActivity.DataBean personalConfig) {
        // Null is ignored; otherwise memory is updated first, then the JSON form is committed
        // synchronously.
        if (personalConfig != null) {
            setPersonalConfig(personalConfig);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_PERSONAL_CONFIG, JSON.toJSONString(personalConfig));
            editor.commit();
        }
    }

    /**
     * 从 SP 加载 PersonalConfig（同步）
     */
    private void loadPersonalConfigFromPrefs(Context context) {
        // Restore mirrors loadCommonDataFromPrefs: an empty string or a parse failure leaves
        // personalConfig as it was.
        String json = prefs.getString(KEY_PERSONAL_CONFIG, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                ResponsePersonalTkConfigActivity.DataBean data = JSON.parseObject(json,
                        ResponsePersonalTkConfigActivity.DataBean.class);
                if (data != null) setPersonalConfig(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ResponsePersonalTkConfigActivity.DataBean getPersonalConfig() {
        return personalConfig;
    }

    /**
     * Public and memory-only: a value set here is not written to preferences and is gone after a
     * restart unless savePersonalConfig is also called.
     */
    public void setPersonalConfig(ResponsePersonalTkConfigActivity.DataBean personalConfig) {
        this.personalConfig = personalConfig;
    }

    // —————————————— MarketingMat：营销素材 ——————————————

    private static final String KEY_MARKETING_MAT = "user_marketing_mat";
    /**
     * Stored in the same preferences file under its own key. Nothing in init restores it, so it
     * stays null until loadMarketingMatFromPrefs or saveMarketingMat runs after init.
     */
    private UserMarketingMatEntity marketingMat;

    public UserMarketingMatEntity getMarketingMat() {
        return marketingMat;
    }

    /**
     * Memory-only, like setPersonalConfig; use saveMarketingMat to persist as well.
     */
    public void setMarketingMat(UserMarketingMatEntity marketingMat) {
        this.marketingMat = marketingMat;
    }

    public void saveMarketingMat(UserMarketingMatEntity marketingMat) {
        if (marketingMat != null) {
            setMarketingMat(marketingMat);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_MARKETING_MAT, com.alibaba.fastjson.JSON.toJSONString(marketingMat));
            editor.commit();
        }
    }

    /**
     * 从 SP 加载 MarketingMat（同步）
     */
    public void loadMarketingMatFromPrefs(Context context) {
        // Same restore rules as the other loaders: an empty or unparsable value leaves the field
        // untouched.
        String json = prefs.getString(KEY_MARKETING_MAT, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                UserMarketingMatEntity data = com.alibaba.fastjson.JSON.parseObject(json,
                        UserMarketingMatEntity.class);
                if (data != null) setMarketingMat(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 获取九块九包邮页面链接，未配置时使用默认地址
     */
    public String getNinePackageUrl() {
        // The configured address is used only when commonData, its default_address and a non-empty
        // nine value all exist; otherwise the built-in address is returned. The getters below
        // repeat this three-step check for their own fields.
        if (commonData != null && commonData.getDefault_address() != null && !TextUtils.isEmpty(commonData.getDefault_address().getNine())) {
            return commonData.getDefault_address().getNine();
        }
        return "http://demo.shop.example/index.php?r=activity/sc#/ninePackageMail";
    }

    public String getThumpGrabUrl() {
        if (commonData != null && commonData.getDefault_address() != null && !TextUtils.isEmpty(commonData.getDefault_address().getDdq())) {
            return commonData.getDefault_address().getDdq();
        }
        return "http://demo.shop.example/index.php?r=activity/sc#/thumpGrab";
    }

    public String getDiscountUrl() {
        if (commonData != null && commonData.getDefault_address() != null && !TextUtils.isEmpty(commonData.getDefault_address().getDiscount())) {
            return commonData.getDefault_address().getDiscount();
        }
        return "http://demo.shop.example/index.php?r=activity/sc#/double/discount";
    }

    public String getAcademyUrl() {
        if (commonData != null && commonData.getDefault_address() != null && !TextUtils.isEmpty(commonData.getDefault_address().getAcademy())) {
            return commonData.getDefault_address().getAcademy();
        }
        return "http://sxy.coupons.example/#/sxy/home";
    }

    public String getRightsUrl() {
        if (commonData != null && commonData.getDefault_address() != null && !TextUtils.isEmpty(commonData.getDefault_address().getRights())) {
            return commonData.getDefault_address().getRights();
        }
        // This getter has no built-in address: when rights is unset it returns an empty string, so
        // callers must handle that case themselves.
        return "";
    }

    /**
     * 获取帮你淘的数据
     */
    public UserHelpTaoBean getHelpTaoBean() {
        UserHelpTaoBean mUserHelpTaoBean = null;
        // Returns null when there is no config, no tools or no matching tool. The loop scans every
        // tool and does not stop at a match, so when several names contain the keyword, the last
        // one's fields end up in the returned bean.
        if (personalConfig != null && personalConfig.getTools() != null && personalConfig.getTools().size() > 0) {
            for (PersonalTkConfigBean mPersonalTkConfigBean : personalConfig.getTools()) {
                String nameHelp = mPersonalTkConfigBean.getName();
                if (!TextUtils.isEmpty(nameHelp) && nameHelp.contains("帮你淘")) {
                    // A fresh bean is built on each match, copying img, imgResourceId, name, text
                    // and jump; the config object itself is not returned.
                    mUserHelpTaoBean = new UserHelpTaoBean();
                    mUserHelpTaoBean.setImg(mPersonalTkConfigBean.getImg());
                    mUserHelpTaoBean.setImgResourceId(mPersonalTkConfigBean.getImgResourceId());
                    mUserHelpTaoBean.setName(mPersonalTkConfigBean.getName());
                    mUserHelpTaoBean.setText(mPersonalTkConfigBean.getText());
                    mUserHelpTaoBean.setJump(mPersonalTkConfigBean.getJump());
                }
            }
        }
        return mUserHelpTaoBean;
    }

    // —————————————— 回调接口 ——————————————

    public interface DataCallback<T> {
        /**
         * 数据获取成功
         */
        void onSuccess(T data);

        /**
         * 数据获取失败
         */
        void onError(Throwable throwable);
    }
}
