/*
 * Requests one product's comments through the shared API service and returns the Observable with
 * threading already set, so the presenter only has to subscribe.
 */
package com.zenvaren.shoppingguide.page.comments.model;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import com.zenvaren.shoppingguide.page.comments.contract.GoodsCommentsContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GoodsCommentsModelImpl implements GoodsCommentsContract.GoodsCommentsModel {


    @Override
    public Observable<BaseResult<GoodsDCommentsResponse>> fetchComments(Context context, String goodsId) {
        // Only goodsId is added here. The map is passed with the application context to
        // RequestParams.buildParams.
        final Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);

        // subscribeOn moves the network call to the IO pool, and observeOn delivers both results
        // and errors on the main thread.
        return ApiService.INSTANCE
                .getGoodsComments(
                        RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
