/*
 * Builds the request parameters for the two fan queries and returns the ApiHelper observables.
 * Each request runs on the IO scheduler and delivers results on the Android main thread, so
 * callers can update views directly. Nothing is sent until something subscribes.
 */
package com.zenvaren.shoppingguide.page.personal.fans.data;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.fans.contract.FansContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.UserFansEntity;
import com.lordatix.lib_base.entity.UserFansResponse;
import com.lordatix.lib_net.api.ApiHelper;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 好友列表数据
 */

public class FansRemoteDataSource implements FansContract.FansDataSource {


    /**
     * @param type 1我的全部好友 2 我的直属好友 3 我的间接好友
     */
    @Override
    public Observable<BaseResult<UserFansResponse>> fetchFans(Context context, String type, int page) {
        //api
        Map map = new HashMap<>();
        map.put("type", type);
        // The page number is converted to a string, like the type value.
        map.put("page", page + "");

        return ApiHelper.INSTANCE
                .getUserFans(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取  代理商的  粉丝
     */
    @Override
    public Observable<BaseResult<ArrayList<UserFansEntity>>> fetchAgentFans(Context context, int page, String agent_id) {
        //api
        Map map = new HashMap<>();
        // The agent id goes into the map as given. The presenter is where an empty id gets
        // skipped.
        map.put("agentId", agent_id);
        map.put("page", page + "");
        return ApiHelper.INSTANCE
                .getAgentFans(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
