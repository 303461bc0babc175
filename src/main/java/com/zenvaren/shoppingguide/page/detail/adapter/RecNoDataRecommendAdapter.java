package com.zenvaren.shoppingguide.page.detail.adapter;

public class RecNoDataRecommendAdapter {
}
