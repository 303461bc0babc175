package com.zenvaren.shoppingguide.page.detail0715.adapter;

public class GoodsTopPageAdapter1 {
}
