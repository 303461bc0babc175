/*
 * Builds the invite poster request and returns it as an Observable. The network work runs on the
 * io scheduler, and results arrive on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.personal.invite.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.invite.contract.InviteContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.InvitePosterEntity;
import com.lordatix.lib_net.api.ApiHelper;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class InviteModelImpl implements InviteContract.InviteModel {

    @Override
    public Observable<BaseResult<InvitePosterEntity>> requestPoster(Context context) {
        // The map starts empty, so the request carries only the parameters that buildParams adds
        // using the context.
        HashMap<String, String> params = new HashMap<>();
        return ApiHelper.INSTANCE
                .getInvitePoster(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
