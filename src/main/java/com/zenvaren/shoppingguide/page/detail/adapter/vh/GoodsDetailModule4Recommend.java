package com.zenvaren.shoppingguide.page.detail.adapter.vh;

public class GoodsDetailModule4Recommend {
}
