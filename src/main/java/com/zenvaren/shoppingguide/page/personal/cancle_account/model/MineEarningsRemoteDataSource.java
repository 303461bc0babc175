package com.zenvaren.shoppingguide.page.personal.cancle_account.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.personal.cancle_account.contract.MineEarningsContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyMineEarningsModel;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_net.util.ParamsHelper;

import io.a.a.b.a_2;
import io.a.l_2;
import io.a.m.b_2;

import java.util.HashMap;

public class MineEarningsRemoteDataSource implements MineEarningsContract.MineEarningsDataSource {

    @Override
    public l_2<BaseResult<ProxyMineTopUserModel>> fetchTopUser(Context context) {
        HashMap<String, String> paramsMap = new HashMap<>();
        return com.lordatix.lib_net.api.ApiService.INSTANCE.getMineTopUser(
                ParamsHelper.buildParams(paramsMap, context)
        ).c(b_2.b()).a(a_2.a());
    }

    @Override
    public l_2<BaseResult<ProxyMineEarningsModel>> fetchEarnings(Context context) {
        HashMap<String, String> paramsMap = new HashMap<>();
        return com.lordatix.lib_net.api.ApiService.INSTANCE.getMineEarnings(
                ParamsHelper.buildParams(paramsMap, context)
        ).c(b_2.b()).a(a_2.a());
    }
}
