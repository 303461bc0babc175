package com.zenvaren.shoppingguide.page.custom.adapter.vh;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 自定义专辑商品条目-双列网格样式
 */
public class CustomGoodsListGridVH extends CustomGoodsListVH {

    public CustomGoodsListGridVH(BaseViewHolder holder, Context context) {
        super(holder, context, 2);
    }
}
