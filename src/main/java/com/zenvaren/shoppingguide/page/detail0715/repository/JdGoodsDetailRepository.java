/*
 * Fetches one goods detail by sending the goods id under the key skuId to PddAuthApi, on the IO
 * scheduler with results observed on the Android main thread. It builds the same request as
 * DetailRepository.getJdGoodsDetail without needing the rest of that repository.
 */
package com.zenvaren.shoppingguide.page.detail0715.repository;

import android.content.Context;

import com.zenvaren.shoppingguide.page.detail0715.net.PddAuthApi;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.JdGoodsDetailBean;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class JdGoodsDetailRepository {
    public Observable<BaseResult<JdGoodsDetailBean>> getJdGoodsDetail(Context context,
                                                                      String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("skuId", goodsId);
        return PddAuthApi.INSTANCE.jdGoodsDetail(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
