/*
 * Builds the parameter map for the category request, lets RequestParams.buildParams add
 * context-based fields, and returns the NetApiHelper Observable with the work on the io scheduler
 * and delivery on the Android main thread, where the presenter updates views.
 */
package com.zenvaren.shoppingguide.page.rank.repository;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SnapUpCategoryEntityPhp;
import com.lordatix.lib_net.api.NetApiHelper;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.page.rank.contract.CategoryContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryRepository implements CategoryContract.CategoryDataSource {

    @Override
    public Observable<BaseResult<List<SnapUpCategoryEntityPhp>>> fetchCategories(Context context) {
        Map<String, String> map = new HashMap<>();
        // Nothing runs until subscription; these entries only fill the map given to buildParams.
        map.put("r", "home/classify");
        map.put("type", "1");
        return NetApiHelper.INSTANCE.getSnapUpCategories(RequestParams.buildParams(map, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
