/*
 * Builds the request map for the rushing ranking from a category id, runs the NetApiHelper call on
 * the io scheduler and delivers results on the Android main thread for the presenter's view
 * callbacks.
 */
package com.zenvaren.shoppingguide.page.rank.repository;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_net.api.NetApiHelper;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.page.rank.contract.RushingContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RushingRepository implements RushingContract.RushingDataSource {

    @Override
    public Observable<BaseResult<SnapUpListItemEntityPhp>> fetchRushingList(Context context, String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "home/rushing-ranking");
        // A null cid is stored as a null value, since HashMap accepts null values; buildParams
        // then receives it as it is.
        map.put("cid", cid);
        return NetApiHelper.INSTANCE.getRushingRank(RequestParams.buildParams(map, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
