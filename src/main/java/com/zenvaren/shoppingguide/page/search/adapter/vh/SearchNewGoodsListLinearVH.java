package com.zenvaren.shoppingguide.page.search.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.zenvaren.shoppingguide.page.search0724.adapter.vh.SearchGoodsListLinearVH;

/**
 * 列表样式的商品条目（与搜索结果列表条目相同）
 */
public class SearchNewGoodsListLinearVH extends SearchGoodsListLinearVH {

    public SearchNewGoodsListLinearVH(View itemView, Activity activity) {
        super(itemView, activity);
    }
}
