/*
 * Sends an invite code to the server through ApiHelper.bindInviteCode and returns the reply as an
 * RxJava Observable. The request runs on the IO scheduler and the result is delivered on the
 * Android main thread.
 */
package com.zenvaren.shoppingguide.page.personal.verify.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.verify.contract.BindInviteCodeContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.BindInviteCodeEntity;
import com.lordatix.lib_net.api.ApiHelper;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
* @desc 邀请码绑定仓库层
*/
public class InviteCodeRepository implements BindInviteCodeContract.Model {

    @Override
    public Observable<BaseResult<BindInviteCodeEntity>> bindInviteCode(Context context,
                                                                String inviteCode) {
        Map<String, String> params = new HashMap<>();
        // The code goes through RequestParams.urlEncode first, and the map is then handed to
        // buildParams together with the application context.
        params.put("inviteCode", RequestParams.urlEncode(inviteCode));
        return ApiHelper.INSTANCE
                .bindInviteCode(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
