/*
 * Fetches one detail entry. The id and type go into a parameter map, RequestParams.buildParams
 * combines it with the context for ApiService's getShogakuinDetail, and the stream is subscribed
 * on the io scheduler. Results are delivered on the Android main thread, so presenter callbacks
 * can update views directly.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenvaren.shoppingguide.page.index.shogakuin.contract.DetailContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe：详情页 Repository 实现
 */
public class DetailRepositoryImpl implements DetailContract.DetailDataSource {

    public DetailRepositoryImpl() {

    }

    @Override
    public Observable<BaseResult<String>> requestDetail(@NonNull Context context, int type, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("shogakuinId", id);
        // type is sent as its decimal string; for example, 3 becomes "3".
        params.put("type", type + "");
        return ApiService.INSTANCE.getShogakuinDetail(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
