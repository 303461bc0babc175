package com.zenvaren.shoppingguide.page.detail0715.detailtb;

public class GoodsDetailsTbCommentsFragment {
}
