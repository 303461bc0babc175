/*
 * Serves the main goods detail screen's network calls and one local cache write. Read requests
 * fill a string map and wrap it with RequestParams.buildParams. The two user actions, toggling a
 * collection and recording saved money, instead URL-encode every value and send it as a form body
 * built by RequestParams.createFormBody. Every request is set to run on the IO scheduler, with
 * results observed on the Android main thread. The FootGoodsBiz instance made in the constructor
 * is used only by cacheGoodsDetail.
 */
package com.zenvaren.shoppingguide.page.detail0715.repository;

import android.content.Context;

import com.zenvaren.shoppingguide.biz.FootGoodsBiz;
import com.zenvaren.shoppingguide.biz.api.FootGoodsBizApi;
import com.zenvaren.shoppingguide.page.detail.bean.DetailShareBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.page.detail0715.contract.DetailRepositoryContract;
import com.zenvaren.shoppingguide.page.detail0715.net.DetailApi;
import com.zenvaren.shoppingguide.page.detail0715.net.PddAuthApi;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsDetailTbLinkBean;
import com.lordatix.lib_base.entity.JdGoodsDetailBean;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddAuthUrlBean;
import com.lordatix.lib_base.entity.PddGoodsDetailBean;
import com.lordatix.lib_base.entity.PddShareBean;
import com.lordatix.lib_base.entity.ProxySysSwitchBean;
import com.lordatix.lib_net.api.RequestParams;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 详情页数据仓库
 */

public class DetailRepository implements DetailRepositoryContract.Repository {

    /**
     * Written to only through cacheGoodsDetail, and only for goods whose origin is dtk.
     */
    private FootGoodsBizApi cache;

    public DetailRepository() {
        cache = new FootGoodsBiz();
    }

    @Override
    public Observable<BaseResult<GoodsDetailNewBean>> getGoodsDetail(Context context,
                                                                  String goodsId,
                                                                  String itemId,
                                                                  String platform,
                                                                  String sellerId,
                                                                  String searchType) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/details");
        params.put("id", goodsId);
        params.put("relation_id", itemId);
        params.put("origin", platform);
        // The fixed remove_recommend=1 is shared with getGoodsDetailTbLink, whose parameters
        // differ only by the extra get_link=1.
        params.put("remove_recommend", "1");
        // A null searchType is sent as the text "null" because of the string concatenation.
        params.put("search_type", "" + searchType);
        return DetailApi.INSTANCE.goodsDetail(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<GoodsDetailTbLinkBean>> getGoodsDetailTbLink(Context context, String goodsId, String itemId, String platform, String sellerId, String searchType) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/details");
        params.put("id", goodsId);
        params.put("relation_id", itemId);
        params.put("origin", platform);
        params.put("remove_recommend", "1");
        params.put("search_type", "" + searchType);
        // get_link=1 is the only parameter not in getGoodsDetail. The same r route is used, but
        // the result is typed as GoodsDetailTbLinkBean instead of GoodsDetailNewBean.
        params.put("get_link", "1");
        return DetailApi.INSTANCE.goodsDetailTbLink(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<Boolean>> reportDrawTimes(Context context, String gid, int times) {
        Map<String, String> params = new HashMap<>();
        // times is sent as decimal text, so 3 becomes "3". gid is put in without encoding.
        params.put("times", "" + times);
        params.put("gid", gid);
        return PddAuthApi.INSTANCE.reportDrawTimes(RequestParams.buildParams(params,context.getApplicationContext())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<DetailShareBean>> getShareKouling(Context context,String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/goods-kouling");
        // Uses the same r routing as the detail calls, keyed only by the goods id.
        params.put("id", goodsId);
        return DetailApi.INSTANCE.shareKouling(RequestParams.buildParams(params,context.getApplicationContext())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<ProxySysSwitchBean>> getProxySysSwitch(Context context) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Sends an empty map, so only what buildParams adds reaches the server.
        return DetailApi.INSTANCE.proxySysSwitch(RequestParams.buildParams(paramsMap,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void cacheGoodsDetail(String origin, GoodsDetailNewBean goodsDetailBean) {
        // origin must not be null, because equals is called on it. The match is exact and
        // case-sensitive, so "DTK" or any other origin is not cached.
        if (origin.equals("dtk"))
            cache.saveFromGoodsDetail(goodsDetailBean);
    }

    @Override
    public Observable<BaseResult<JsonElement>> toggleCollection(Context context,
                                                               String goodsId,
                                                               int isCollected) {
        Map<String, String> params = new HashMap<>();
        // Any value other than 1, such as 0 or 2, takes the add branch. For example, isCollected 1
        // sends center/del-collection and 0 sends center/add-collection.
        if (isCollected == 1) {
            // Values are URL-encoded before createFormBody receives them, unlike getGoodsDetail,
            // which puts raw values in its map.
            params.put("r", RequestParams.urlEncode("center/del-collection"));
        } else {
            params.put("r", RequestParams.urlEncode("center/add-collection"));
        }
        params.put("id", RequestParams.urlEncode(goodsId));
        // The caller's context is passed as given here, not its application context as the
        // buildParams calls do.
        return DetailApi.INSTANCE.toggleCollection(RequestParams.createFormBody(params,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<JsonElement>> recordSavingMoney(Context context,
                                                                String goodsId,
                                                                String origin,
                                                                String couponValue) {
        Map<String, String> params = new HashMap<>();
        // Each of the four values is URL-encoded, couponValue included, so the form body receives
        // already-encoded text.
        params.put("r", RequestParams.urlEncode("center/saving-money"));
        params.put("id", RequestParams.urlEncode(goodsId));
        params.put("origin", RequestParams.urlEncode(origin));
        params.put("coupon_value", RequestParams.urlEncode(couponValue));
        return DetailApi.INSTANCE.recordSavingMoney(RequestParams.createFormBody(params,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<JdGoodsDetailBean>> getJdGoodsDetail(Context context,
                                                                      String goodsId) {
        Map<String, String> params = new HashMap<>();
        // The goods id is sent under the key skuId, the same key getJdShare uses.
        params.put("skuId", goodsId);
        return PddAuthApi.INSTANCE.jdGoodsDetail(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<JdShareBean>> getJdShare(Context context, String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("skuId", goodsId);
        return PddAuthApi.INSTANCE.jdShare(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<PddGoodsDetailBean>> getPddGoodsDetail(Context context,
                                                                        String goodsSign,
                                                                        String goodsId) {
        Map<String, String> params = new HashMap<>();
        // goodsSign is sent as goods_id and goodsId as search_id, so callers must pass them in
        // that order.
        params.put("goods_id", goodsSign);
        params.put("search_id", goodsId);
        return PddAuthApi.INSTANCE.pddGoodsDetail(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<PddShareBean>> getPddShare(Context context,
                                                            String goodsSign,
                                                            String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", goodsSign);
        // product_type and platform are fixed at 1. goods_id and search_id are mapped as in
        // getPddGoodsDetail.
        params.put("product_type", "1");
        params.put("platform", "1");
        params.put("search_id", goodsId);
        return PddAuthApi.INSTANCE.pddShare(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<Integer>> getPddPlatformCode(Context context) {
        Map<String, String> params = new HashMap<>();
        // platform is fixed at 1 here and in getPddAuthUrl; neither call takes a goods id.
        params.put("platform", "1");
        return PddAuthApi.INSTANCE.pddPlatformCode(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<PddAuthUrlBean>> getPddAuthUrl(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "1");
        return PddAuthApi.INSTANCE.pddAuthUrl(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
