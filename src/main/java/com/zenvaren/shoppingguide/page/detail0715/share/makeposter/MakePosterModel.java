/*
 * Builds the form request that saves the chosen poster pictures on the server, and returns it as
 * an Observable. Nothing is sent until someone subscribes.
 */
package com.zenvaren.shoppingguide.page.detail0715.share.makeposter;

import android.content.Context;

import com.zenvaren.shoppingguide.network.ApiClient;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SaveSharePicResponse;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MakePosterModel {
    /**
     * 生成拼图数据
     */
    public Observable<BaseResult<SaveSharePicResponse>> requestSaveSharePic(Context context,
                                                                          String token_id,
                                                                          String goods_id,
                                                                          String imgs,
                                                                          String has_quan,
                                                                          String type) {
        // The keys are the server's parameter names. r selects the route, token_id goes out as id,
        // goods_id as goodsid, and imgs carries the comma-joined picture URLs.
        Map<String, String> map = new HashMap<>();
        map.put("r", "details/save-goods-share-img");
        map.put("goodsid", goods_id);
        map.put("id", token_id);
        map.put("imgs", imgs);
        map.put("type", type);
        map.put("has_quan", has_quan);
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // subscribers can update views directly.
        return ApiClient.getApi("http://mapi.shopping.example/").saveGoodsShareImg(RequestParams.createFormBody(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
