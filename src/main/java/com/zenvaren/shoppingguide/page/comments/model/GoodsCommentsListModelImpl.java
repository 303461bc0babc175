package com.zenvaren.shoppingguide.page.comments.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.comments.contract.GoodsCommentsListContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;

import io.a.l_2;

import java.util.HashMap;
import java.util.Map;

public class GoodsCommentsListModelImpl implements GoodsCommentsListContract.GoodsCommentsListModel {


    @Override
    public l_2<BaseResult<GoodsDCommentsResponse>> fetchComments(Context context, String goodsId) {
        final Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);

        return ApiService.INSTANCE
                .getGoodsComments(
                        RequestParams.buildParams(params, context.getApplicationContext()))
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }

}
