package com.zenvaren.shoppingguide.page.rank.repository;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_net.api.NetApiHelper;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.page.rank.contract.RushingContract;

import io.a.l_2;

import java.util.HashMap;
import java.util.Map;

public class RushingRepository implements RushingContract.RushingDataSource {

    @Override
    public l_2<BaseResult<SnapUpListItemEntityPhp>> fetchRushingList(Context context, String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("", "home/rushing-ranking");
        map.put("", cid);
        return NetApiHelper.INSTANCE.getRushingRank(RequestParams.buildParams(map, context))
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }
}
