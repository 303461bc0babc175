package com.zenvaren.shoppingguide.page.mt.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.mt.contract.MtContract;
import com.zenvaren.shoppingguide.util.DtkApiRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CpsMtBean;
import com.lordatix.lib_base.entity.CpsMtCheckAliMamaBean;
import com.lordatix.lib_base.entity.CpsMtListBean;
import com.lordatix.lib_net.api.RequestParams;

import io.a.l_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MtModel implements MtContract.Model {

    @Override
    public l_2<BaseResult<List<CpsMtListBean>>> fetchList(Context context, int page) {
        Map<String, String> params = new HashMap<>();
        params = RequestParams.addCommonParams(params, context);
        return DtkApiRepository.INSTANCE.fetchMtList(params)
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }

    @Override
    public l_2<BaseResult<CpsMtCheckAliMamaBean>> fetchAliMamaCheck(Context context) {
        Map<String, String> params = new HashMap<>();
        params = RequestParams.addCommonParams(params, context);
        return DtkApiRepository.INSTANCE.fetchAliMamaInfo(params)
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }

    @Override
    public l_2<BaseResult<CpsMtBean>> fetchMtInfo(Context context) {
        Map<String, String> params = new HashMap<>();
        params = RequestParams.addCommonParams(params, context);
        return DtkApiRepository.INSTANCE.fetchMtInfo(params)
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }
}
