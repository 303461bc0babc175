/*
 * Exposes the privilege lookup as an Observable through an enum-based instance whose ExApi proxy
 * comes from PrivilegeRetrofitManager's client; getPrivilege only delegates to requestPrivilege,
 * which passes the URL to ExApi.
 */
package com.zenvaren.shoppingguide.util;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.TbActivityPrivilege;
import com.lordatix.lib_net.api.ExApi;

import io.reactivex.Observable;

/**
 * Data Repository
 */

public enum PrivilegeRepository {
    INSTANCE;

    private ExApi api;

    {
        api = PrivilegeRetrofitManager.getInstance().getRetrofit().create(ExApi.class);

    }


    public Observable<BaseResult<TbActivityPrivilege>> getPrivilege(String url) {
        return requestPrivilege(url);
    }

    public Observable<BaseResult<TbActivityPrivilege>> requestPrivilege(String url) {
        return api.requestPrivilege(url);
    }
}
