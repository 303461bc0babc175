/*
 * Builds the request for a login code. The slotId goes into a one-entry map, and
 * RequestParams.buildParams turns that map into request parameters using the application context.
 * The ApiService call runs on an io thread, and its results are delivered on the Android main
 * thread so callers can update views directly.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.content.Context;

import com.zenvaren.shoppingguide.page.user0719.net.ApiService;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CloudWxLoginCodeBean;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 登录二维码
 */
public class WxLoginCodeRepository {

    public Observable<BaseResult<CloudWxLoginCodeBean>> fetchLoginCode(Context context, String slotId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("slotId", slotId);
        return ApiService.INSTANCE.getCloudWxLoginCode(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
