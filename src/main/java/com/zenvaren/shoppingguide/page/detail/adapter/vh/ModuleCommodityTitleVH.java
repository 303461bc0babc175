package com.zenvaren.shoppingguide.page.detail.adapter.vh;

public class ModuleCommodityTitleVH {
}
