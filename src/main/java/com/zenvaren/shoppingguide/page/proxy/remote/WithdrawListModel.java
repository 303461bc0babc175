/*
 * Offers two independent requests for one withdrawal type: a status string and a page of
 * withdrawal records. Each builds a string map, passes it with the context through
 * RequestParams.buildParams, and returns an Observable that runs on the IO scheduler and delivers
 * on the Android main thread. No paging state is kept here; the page number comes from the
 * presenter.
 */
package com.zenvaren.shoppingguide.page.proxy.remote;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.WithdrawListContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsWithdrawListEntity;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现状态 与 提现记录列表 接口
 */
public class WithdrawListModel implements WithdrawListContract.WithdrawListModel {
    @Override
    public Observable<BaseResult<String>> fetchWithdrawStatus(Context context, String withdrawalType) {
        Map<String, String> map = new HashMap<String, String>();
        // The type is sent under the key withdrawalType in both requests.
        map.put("withdrawalType", withdrawalType);
        return ApiService.INSTANCE
                .getWithdrawStatus(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<List<ProxyEarningsWithdrawListEntity>>> fetchWithdrawList(Context context, int page, String withdrawalType) {
        Map<String, String> map = new HashMap<String, String>();
        // Page goes as its decimal string, for example 1 as "1".
        map.put("page", page + "");
        map.put("withdrawalType", withdrawalType);
        return ApiService.INSTANCE
                .getWithdrawList(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
