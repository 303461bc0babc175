/*
 * Fetches three remote results (a page of list entries, a check result and an info record) from
 * the shared DtkApiRepository instance and returns each as an Observable. Each method builds a
 * string parameter map, merges in the common parameters through RequestParams, then runs the
 * request on the IO scheduler and delivers results on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.mt.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.mt.contract.MtContract;
import com.zenvaren.shoppingguide.util.DtkApiRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CpsMtBean;
import com.lordatix.lib_base.entity.CpsMtCheckAliMamaBean;
import com.lordatix.lib_base.entity.CpsMtListBean;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MtModel implements MtContract.Model {

    @Override
    public Observable<BaseResult<List<CpsMtListBean>>> fetchList(Context context, int page) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as a decimal string, so page 3 becomes "3".
        params.put("page", page + "");
        // The map that addCommonParams returns replaces the local map, so that returned map is the
        // one sent.
        params = RequestParams.addCommonParams(params, context);
        return DtkApiRepository.INSTANCE.fetchMtList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<CpsMtCheckAliMamaBean>> fetchAliMamaCheck(Context context) {
        // This request carries no parameters of its own, only the common ones.
        Map<String, String> params = new HashMap<>();
        params = RequestParams.addCommonParams(params, context);
        return DtkApiRepository.INSTANCE.fetchAliMamaInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<CpsMtBean>> fetchMtInfo(Context context) {
        Map<String, String> params = new HashMap<>();
        params = RequestParams.addCommonParams(params, context);
        return DtkApiRepository.INSTANCE.fetchMtInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
