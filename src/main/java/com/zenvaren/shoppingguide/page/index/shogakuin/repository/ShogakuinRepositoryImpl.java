/*
 * Requests one page of entries. Page and type are converted to strings in a map, passed with the
 * context through RequestParams.buildParams, and sent via ApiService's getShogakuinList. The work
 * is subscribed on the io scheduler and results are observed on the Android main thread, which is
 * where the presenter updates its view.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenvaren.shoppingguide.page.index.shogakuin.contract.ShogakuinContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ShogakuinEntity;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe：列表页 Repository 实现
 */
public class ShogakuinRepositoryImpl implements ShogakuinContract.ShogakuinDataSource {

    public ShogakuinRepositoryImpl() {

    }

    @Override
    public Observable<BaseResult<List<ShogakuinEntity>>> requestList(@NonNull Context context, int type, int page) {
        Map<String, String> params = new HashMap<>();
        // Both ints become decimal strings, so page 2 with type 1 is sent as "2" and "1".
        params.put("page", page + "");
        params.put("type", type + "");
        return ApiService.INSTANCE.getShogakuinList(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
