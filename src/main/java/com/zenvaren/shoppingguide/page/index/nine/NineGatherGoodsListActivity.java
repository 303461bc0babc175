package com.zenvaren.shoppingguide.page.index.nine;

/**
 * 9块9-合辑商品列表（由导航按合辑id打开，intent_tag 为合辑id，intent_title 为标题）
 */
public class NineGatherGoodsListActivity extends NineGatherSnapGoodsListActivity {
}
