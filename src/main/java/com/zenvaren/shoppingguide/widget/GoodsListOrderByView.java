package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * 商品列表的排序栏（排序与筛选见 GoodsListOrderByFilterView）；列表只排序，不绑筛选抽屉，故不显示筛选项
 */
public class GoodsListOrderByView extends GoodsListOrderByFilterView {

    {
        findViewById(R.id.linear_order_by_filter).setVisibility(GONE);
    }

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
