package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 商品列表的排序栏（排序与筛选见 GoodsListOrderByFilterView）
 */
public class GoodsListOrderByView extends GoodsListOrderByFilterView {

    public GoodsListOrderByView(Context context) {
        super(context);
    }

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsListOrderByView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
