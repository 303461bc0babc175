package com.zenvaren.shoppingguide.page.personal.verify.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.BindInviteCodeEntity;

import io.reactivex.Observable;

/**
 * 绑定邀请码
 */
public interface BindInviteCodeContract {

    interface Model {

        Observable<BaseResult<BindInviteCodeEntity>> bindInviteCode(Context context, String inviteCode);
    }
}
