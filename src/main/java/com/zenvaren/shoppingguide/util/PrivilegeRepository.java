package com.zenvaren.shoppingguide.util;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.TbActivityPrivilege;
import com.lordatix.lib_net.api.ExApi;

/**
 * Data Repository
 */

public enum PrivilegeRepository {
    INSTANCE;

    private ExApi api;

    {
        api = PrivilegeRetrofitManager.getInstance().getRetrofit().create(ExApi.class);

    }


    public io.a.l_2<BaseResult<TbActivityPrivilege>> requestPrivilege(String url) {
        return api.requestPrivilege(url);
    }
}
