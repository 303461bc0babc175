/*
 * Fetches withdrawal account info for a type and submits a withdrawal of an amount. Both calls
 * send the type under the key accountType, build parameters through RequestParams.buildParams with
 * the context, and return Observables that run on IO and deliver on the main thread. The submit
 * reply is a raw JsonElement, of which the presenter reads only code, status and message.
 */
package com.zenvaren.shoppingguide.page.proxy.remote;

import android.content.Context;

import com.zenvaren.shoppingguide.page.proxy.earnings.WithdrawInfoContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsWithdrawInfo;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现 接口
 */
public class WithdrawModel implements WithdrawInfoContract.WithdrawInfoModel {
    @Override
    public Observable<BaseResult<ProxyEarningsWithdrawInfo>> fetchWithdrawInfo(Context context, String withdrawalType) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("accountType", withdrawalType);

        return ApiService.INSTANCE
                .getWithdrawInfo(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<JsonElement>> fetchWithdrawResult(Context context, String moneyNum, String withdrawalType) {
        Map<String, String> map = new HashMap<String, String>();
        // Only the amount passes through RequestParams.urlEncode before going into the map; the
        // type is sent unchanged.
        map.put("amount", RequestParams.urlEncode(moneyNum));
        map.put("accountType", withdrawalType);
        return ApiService.INSTANCE
                .withdraw(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
