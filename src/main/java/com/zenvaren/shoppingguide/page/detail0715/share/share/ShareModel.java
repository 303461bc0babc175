/*
 * Builds the request parameters for two share calls and sends them to the same API base url
 * through ApiClient. Fetching share content passes the map through buildParams, while saving
 * pictures turns it into a form body. Both chains subscribe on the io scheduler and observe on the
 * main thread, so callers can update views directly in their handlers.
 */
package com.zenvaren.shoppingguide.page.detail0715.share.share;

import android.content.Context;

import com.zenvaren.shoppingguide.page.detail.bean.ShareGoodsInfoBean;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SaveSharePicResponse;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import com.zenvaren.shoppingguide.network.ApiClient;

public class ShareModel {

    // Loads the share text and pictures of a goods item; requested on the io scheduler, delivered on the main thread.
    public Single<ShareGoodsInfoBean> fetchKouling(Context context, String goodsId, int type) {
        Map<String, String> params = new HashMap<>();
        // The r entry carries a route string that differs between the two calls, while the base
        // url stays the same.
        params.put("r", "details/goods-kouling");
        params.put("id", goodsId);
        // The int is sent as its decimal string, so a type of 2 becomes "2".
        params.put("type", type + "");
        return ApiClient
                .getApi("http://api.shopguide.example/")
                .getGoodsKouling(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Uploads the chosen share pictures and returns the resulting share url.
    public Observable<BaseResult<SaveSharePicResponse>> saveSharePic(Context context, String type, String goodsId,
                                                              String imgStr, String goodsPrice, String strContent) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/save-goods-share-img");
        params.put("goodsid", goodsId);
        // Keys do not follow the argument names: type goes under id, strContent under type and
        // goodsPrice under has_quan. Renaming either side must keep this mapping.
        params.put("id", type);
        params.put("imgs", imgStr);
        params.put("type", strContent);
        params.put("has_quan", goodsPrice);
        // Unlike fetchKouling, this returns an Observable rather than a Single.
        return ApiClient.getApi("http://api.shopguide.example/")
                .saveGoodsShareImg(RequestParams.createFormBody(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
