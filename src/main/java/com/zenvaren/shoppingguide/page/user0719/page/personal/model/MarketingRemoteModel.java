/*
 * Fetches the marketing material for the 我的 page, running the request on io and delivering the
 * result on the main thread. The request holds only what RequestParams.buildParams adds to an
 * empty map.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.user0719.net.FeedbackApi;
import com.zenvaren.shoppingguide.page.user0719.page.personal.contract.MarketingContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.UserMarketingMatEntity;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Description:【我的】营销素材  - 配置、图片
 */
public class MarketingRemoteModel implements MarketingContract.MarketingModel{
    @Override
    public Observable<BaseResult<UserMarketingMatEntity>> requestMarketingMaterial(Context context) {
        // No screen-specific parameters are added; the application context, not the caller's, is
        // handed to buildParams.
        HashMap<String, String> params = new HashMap<>();
        return FeedbackApi.INSTANCE.getMarketingMaterial(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
