package com.zenvaren.shoppingguide.page.detail0715;

public class GoodsDetailActivity {
}
