package com.zenvaren.shoppingguide.page.detail.data;

import com.lordatix.lib_base.entity.ShopInfoResponse;

/**
 * 详情页店铺模块数据
 */
public class StoreData {

    private ShopInfoResponse.Shop shop;

    public ShopInfoResponse.Shop getShop() {
        return shop;
    }

    public void setShop(ShopInfoResponse.Shop shop) {
        this.shop = shop;
    }
}
