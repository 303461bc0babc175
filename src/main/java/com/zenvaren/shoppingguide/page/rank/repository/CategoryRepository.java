package com.zenvaren.shoppingguide.page.rank.repository;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SnapUpCategoryEntityPhp;
import com.lordatix.lib_net.api.NetApiHelper;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.page.rank.contract.CategoryContract;

import io.a.l_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryRepository implements CategoryContract.CategoryDataSource {

    @Override
    public l_2<BaseResult<List<SnapUpCategoryEntityPhp>>> fetchCategories(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("", "home/classify");
        map.put("type", "1");
        return NetApiHelper.INSTANCE.getSnapUpCategories(RequestParams.buildParams(map, context))
                .c(io.a.m.b_2.b())
                .a(io.a.a.b.a_2.a());
    }
}
