/*
 * Loads one page of the lingquan-live goods list through DetailApi.lingquanLive, either unfiltered
 * or narrowed by a page id. Both methods send the same route and a fixed page size of 20. Each
 * request runs on the IO scheduler and delivers its results on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.detail0715.repository;

import android.content.Context;

import com.zenvaren.shoppingguide.page.detail0715.contract.ModuleGoodsContract;
import com.zenvaren.shoppingguide.page.detail0715.net.DetailApi;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleGoods;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 仓库类描述-抢购直播
 */

public class ModuleGoodsRepository implements ModuleGoodsContract.Repository {

    @Override
    public Observable<BaseResult<ModuleGoods>> getLingquanLive(Context context, int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        // pageNum is sent as decimal text under pageNo, so page 2 becomes "2".
        params.put("pageNo", "" + pageNum);
        params.put("pageSize", "20");
        return DetailApi.INSTANCE.lingquanLive(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<ModuleGoods>> getLingquanLivePage(Context context, int pageNum, String filter) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        params.put("pageNo", "" + pageNum);
        // The filter is sent as pageId without encoding; this is the only difference from
        // getLingquanLive.
        params.put("pageId", filter);
        params.put("pageSize", "20");
        return DetailApi.INSTANCE.lingquanLive(RequestParams.buildParams(params,context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
