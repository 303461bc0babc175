package com.zenvaren.shoppingguide.page.detail.adapter.vh;

public class GoodsDetailModule6HotSale2 {
}
