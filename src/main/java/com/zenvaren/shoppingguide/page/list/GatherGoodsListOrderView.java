package com.zenvaren.shoppingguide.page.list;

import com.zenvaren.shoppingguide.page.list.listbase.ListBaseView;
import com.zenvaren.shoppingguide.widget.GoodsListOrderByView;

/**
 * 精选集筛选
 */
public interface GatherGoodsListOrderView extends ListBaseView {
    GoodsListOrderByView getOrderByView();
}
