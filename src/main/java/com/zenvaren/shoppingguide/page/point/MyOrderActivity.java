package com.zenvaren.shoppingguide.page.point;

import com.zenvaren.shoppingguide.page.order.OrderListActivity;

/**
 * 个人中心「我的订单」入口，与订单列表是同一页面
 */
public class MyOrderActivity extends OrderListActivity {
}
