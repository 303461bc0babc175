/*
 * Requests the top-user and earnings models with an empty parameter map, so only what
 * ParamsHelper.buildParams adds from the context goes into the request. Both calls subscribe on
 * the io scheduler and deliver on the main thread, like the verification data source. Unlike that
 * source, the context is passed to buildParams as given rather than converted to the application
 * context.
 */
package com.zenvaren.shoppingguide.page.personal.cancle_account.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.cancle_account.contract.MineEarningsContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyMineEarningsModel;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_net.util.ParamsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MineEarningsRemoteDataSource implements MineEarningsContract.MineEarningsDataSource {

    @Override
    public Observable<BaseResult<ProxyMineTopUserModel>> fetchTopUser(Context context) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The caller chooses the Context: MineEarningsPresenter passes its argument unchanged here
        // but the application context for earnings.
        return com.lordatix.lib_net.api.ApiService.INSTANCE.getMineTopUser(
                ParamsHelper.buildParams(paramsMap, context)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<ProxyMineEarningsModel>> fetchEarnings(Context context) {
        HashMap<String, String> paramsMap = new HashMap<>();
        return com.lordatix.lib_net.api.ApiService.INSTANCE.getMineEarnings(
                ParamsHelper.buildParams(paramsMap, context)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
