package com.zenvaren.shoppingguide.page.index.things.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.index.things.contract.ThingsContract;
import com.zenvaren.shoppingguide.util.DtkApiRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ThingsCategoryBean;
import com.lordatix.lib_net.api.RequestParams;

import io.a.a.b.a_2;
import io.a.l_2;
import io.a.m.b_2;

import java.util.HashMap;

/**
 * 物品分类
 */
public class ThingsCategoryModel implements ThingsContract.Model {

    @Override
    public l_2<BaseResult<ThingsCategoryBean>> loadThings(Context context) {
        HashMap<String, String> map = new HashMap<>();
        return DtkApiRepository.INSTANCE.fetchCategories(RequestParams.buildParams(map, context))
                .c(b_2.b())
                .a(a_2.a());
    }
}
