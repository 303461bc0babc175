package com.zenvaren.shoppingguide.page.search.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.zenvaren.shoppingguide.page.search0724.adapter.vh.SearchGoodsListGridVH;

/**
 * 宫格样式的商品条目（与搜索结果宫格条目相同）
 */
public class SearchNewGoodsListGridVH extends SearchGoodsListGridVH {

    public SearchNewGoodsListGridVH(View itemView, Activity activity) {
        super(itemView, activity);
    }
}
