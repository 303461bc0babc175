package com.zenvaren.shoppingguide.page.custom.adapter.vh;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 自定义专辑商品条目-单列样式
 */
public class CustomGoodsListLinearVH extends CustomGoodsListVH {

    public CustomGoodsListLinearVH(BaseViewHolder holder, Context context) {
        super(holder, context, 1);
    }
}
