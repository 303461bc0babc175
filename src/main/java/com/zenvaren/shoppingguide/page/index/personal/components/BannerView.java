package com.zenvaren.shoppingguide.page.index.personal.components;

public class BannerView {
}
