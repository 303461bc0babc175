/*
 * Every method builds a small parameter map, turns it into request parameters with
 * RequestParams.buildParams and a Context, and passes them to the matching ApiHelper.INSTANCE call
 * for the sign page. Each returned Observable subscribes on the io scheduler and delivers on the
 * Android main thread, so presenter callbacks can touch views directly. The "r" key carries a
 * route string in three of the calls.
 */
package com.zenvaren.shoppingguide.page.user0719.page.user.model;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.PointSignNotifyData;
import com.lordatix.lib_base.entity.ResponseSignIn;
import com.lordatix.lib_base.entity.ResponseSignInfo;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_net.api.ApiHelper;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.page.user0719.page.user.sign.SignContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：签到 ———— 签到页  Model Impl
 */
public class SignModelImpl implements SignContract.SignModel {

    @Override
    public Observable<ResponseSignInfo> getSignInfo(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "sign/sign-detail");
        // Only this call passes the application context to buildParams; the other three pass the
        // given context as is.
        return ApiHelper.INSTANCE.getSignInfo(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseSignIn> sign(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "sign/sign");
        return ApiHelper.INSTANCE.sign(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<PointSignNotifyData>> getPointSignNotify(Context context, int totalPoint) {
        // This is a raw Map, and it has no "r" route key. The int becomes a decimal string, so a
        // totalPoint of 1 is sent as type "1".
        Map params = new HashMap();
        params.put("type", totalPoint + "");
        return ApiHelper.INSTANCE.getPointSignNotify(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<SnapUpListItemEntityPhp>> getRushingRanking(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/rushing-ranking");
        // The category id is fixed at "-2" for every ranking request.
        params.put("cid", "-2");
        return ApiHelper.INSTANCE.getRushingRanking(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
