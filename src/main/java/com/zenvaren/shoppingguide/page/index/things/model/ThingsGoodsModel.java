/*
 * Supplies the two network calls behind the item goods page. One is a paged goods listing filtered
 * by first- and second-level category ids. The other is a form post that saves a goods share
 * image. Both return Observables that run on an io thread and are observed on the Android main
 * thread, so the subscribers in the presenter can update views directly.
 */
package com.zenvaren.shoppingguide.page.index.things.model;

import android.content.Context;

import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.things.contract.GoodsThingsContract;
import com.zenvaren.shoppingguide.util.DtkApiRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsThingsBean;
import com.lordatix.lib_base.entity.SaveSharePicResponse;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 物品商品
 */
public class ThingsGoodsModel implements GoodsThingsContract.Model {

    @Override
    public Observable<BaseResult<GoodsThingsBean>> fetchGoodsThings(Context context, int page, String oneid, String twoid) {

        Map<String, String> map = new HashMap<>();
        // The page number is sent as text, so 2 becomes "2"; the page size is fixed at ten per
        // request.
        map.put("page",""+page);
        map.put("page_size","10");
        map.put("one_category_id",oneid);
        map.put("two_category_id",twoid);

        return DtkApiRepository.INSTANCE.fetchGoodsThings(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<SaveSharePicResponse>> saveSharePic(Context context,String id, String goodid, String pics, String cansee, String type) {
        Map<String, String> map = new HashMap<>();
        // The r entry names the server route. This call goes through ApiClient to a separate base
        // URL as a form body, not through DtkApiRepository.
        map.put("r", "details/save-goods-share-img");
        map.put("goodsid", goodid);
        map.put("id", id);
        map.put("imgs", pics);
        map.put("type", type);
        // cansee is forwarded as has_quan; ThingsGoodsPresenter passes "1" or "0" here.
        map.put("has_quan", cansee);
        return ApiClient.getService("http://mapi.guide.example/")
                .saveGoodsShareImg(RequestParams.createFormBody(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
