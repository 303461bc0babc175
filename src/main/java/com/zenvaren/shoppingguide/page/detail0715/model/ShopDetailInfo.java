/*
 * Couples one shop object, the nested Shop type of the shop-info response, with a title string.
 * Accessors assign and return the references directly, without copying.
 */
package com.zenvaren.shoppingguide.page.detail0715.model;

import com.lordatix.lib_base.entity.ShopInfoResponse;

public class ShopDetailInfo {

    private ShopInfoResponse.Shop shop;
    private String shopTitle;

    public ShopInfoResponse.Shop getShop() {
        return shop;
    }

    public void setShop(ShopInfoResponse.Shop shop) {
        this.shop = shop;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

}
