package com.zenvaren.shoppingguide.page.detail;

public class GoodsShareActivity {
}
