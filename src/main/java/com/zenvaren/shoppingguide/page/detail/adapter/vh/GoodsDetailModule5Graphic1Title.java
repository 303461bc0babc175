package com.zenvaren.shoppingguide.page.detail.adapter.vh;

public class GoodsDetailModule5Graphic1Title {
}
