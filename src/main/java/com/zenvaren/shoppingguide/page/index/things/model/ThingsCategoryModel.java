/*
 * Fetches the item category list through the shared API repository and returns an Observable that
 * does its network work on an io thread and delivers the result on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.index.things.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.index.things.contract.ThingsContract;
import com.zenvaren.shoppingguide.util.DtkApiRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ThingsCategoryBean;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 物品分类
 */
public class ThingsCategoryModel implements ThingsContract.Model {

    @Override
    public Observable<BaseResult<ThingsCategoryBean>> loadThings(Context context) {
        // No filters are added, so the map stays empty and any request parameters come from
        // RequestParams.buildParams alone.
        HashMap<String, String> map = new HashMap<>();
        return DtkApiRepository.INSTANCE.fetchCategories(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
