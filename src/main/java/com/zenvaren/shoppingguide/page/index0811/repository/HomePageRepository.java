/*
 * Supplies the home page's data as RxJava Observables. Each method fills a parameter map and
 * passes it to the HomeApi singleton, subscribing on the io scheduler and delivering results on
 * the Android main thread. Five of the six requests pass their map through
 * RequestParams.buildParams with the application context, and four of those choose their endpoint
 * through an "r" key. loadSelectedData sends its map to the API unchanged. The recommendation
 * request first reads the latest search keyword and the latest browsed item from two local stores,
 * which the constructor creates once per repository.
 */
package com.zenvaren.shoppingguide.page.index0811.repository;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.biz.FootGoodsBiz;
import com.zenvaren.shoppingguide.biz.GoodsSearchHistoryBiz;
import com.zenvaren.shoppingguide.biz.api.FootGoodsBizApi;
import com.zenvaren.shoppingguide.biz.api.GoodsSearchHistoryBizApi;
import com.zenvaren.shoppingguide.model.db.Foot_Goods_Local;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleGoods;
import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.zenvaren.shoppingguide.page.index0811.contract.HomeContract;
import com.zenvaren.shoppingguide.page.index0811.net.HomeApi;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.HomePageOfficialDataBean;
import com.lordatix.lib_base.entity.HomeTodayUpdateBean;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_net.api.RequestParams;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageRepository implements HomeContract.Model {

    private GoodsSearchHistoryBizApi searchHistoryDao;
    /**
     * Both stores are created in the constructor and are only read, and only by
     * loadRecommendGoods.
     */
    private FootGoodsBizApi footGoodsDao;

    public HomePageRepository() {
        searchHistoryDao = new GoodsSearchHistoryBiz();
        footGoodsDao = new FootGoodsBiz();
    }

    @Override
    public Observable<BaseResult<HomeTodayUpdateBean>> loadTodayUpdate(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "home/today-new");
        // The application context is used, not the caller's context, so the request does not keep
        // a reference to the caller's Context.
        return HomeApi.INSTANCE.fetchTodayUpdateTotal(RequestParams.buildParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HomePageSelectedData> loadSelectedData(Context context, String mDesignId) {
        Map<String, String> map = new HashMap<>();
        map.put("terminalId", "1");
        map.put("userId", ChannelUtil.getUserId(context));
        map.put("updateTime", "1");
        map.put("appVersion", ChannelUtil.getAppVersion(context));
        // Unlike the other requests, this map skips RequestParams.buildParams, so it carries no
        // "r" route and only the four fields set above.
        return HomeApi.INSTANCE.fetchCustomHomePage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<HomePageOfficialDataBean>> loadOfficialData(Context context) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("r", "product/list-model-new");
        return HomeApi.INSTANCE.fetchOfficialModelList(RequestParams.buildParams(requestMap, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<JsonElement>> loadRawData(Context context, String mId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("r", "product/model-detail-by-model-id-new");
        requestMap.put("modelId", mId);
        return HomeApi.INSTANCE.fetchOfficialModelDetail(RequestParams.buildParams(requestMap, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<ModuleGoods>> loadModuleGoods(Context context,int pageNo, String pageId) {
        Map<String, String> map = new HashMap();
        map.put("r","product/lingquan-live");
        // pageNo is sent as text, for example 2 becomes "2", and each page asks for a fixed 20
        // items.
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "20");
        // TextUtils.isEmpty is true for both null and "", so pageId is sent only when it has
        // content and is otherwise left out of the request entirely.
        if (!TextUtils.isEmpty(pageId)) {
            map.put("pageId", pageId);
        }
        return HomeApi.INSTANCE.fetchOfficialGoodsFind(RequestParams.buildParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<ModuleGoods>> loadRecommendGoods(Context context) {
        // latest search keyword
        String keyWord = "";
        // The history is sorted newest first, so element 0 holds the most recent keyword. If the
        // list is null or empty, the keyword stays "".
        List<Goods_Search_History> search_history_list = searchHistoryDao.findAll("search_time DESC");
        if (search_history_list != null && search_history_list.size() > 0) {
            keyWord = search_history_list.get(0).getKeyword();
        }
        // latest browsed goods
        String id = "";
        // The browsed goods are sorted by browsing_time newest first, and only the first entry's
        // detail id is used. With no entries, id stays "".
        List<Foot_Goods_Local> foot_goods_local_list = footGoodsDao.findPage("id = id", "browsing_time DESC", 5, 0);
        if (foot_goods_local_list != null && foot_goods_local_list.size() > 0) {
            id = foot_goods_local_list.get(0).getDetail_id();
        }

        Map map = new HashMap();
        map.put("keyWords", keyWord);
        map.put("id", id + "");
        // Both local reads above run on the calling thread when this method is called. Only the
        // network call runs on the io scheduler after subscription.
        return HomeApi.INSTANCE.fetchOfficialGoodsPicked(RequestParams.buildParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
