package com.zenvaren.shoppingguide.page.point;

import com.zenvaren.shoppingguide.page.order.OrderSearchActivity;

/**
 * 个人中心「订单查询」入口，与订单查询是同一页面
 */
public class MyOrderSearchActivity extends OrderSearchActivity {
}
