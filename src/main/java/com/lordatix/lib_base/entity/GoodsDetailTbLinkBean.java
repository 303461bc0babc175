package com.lordatix.lib_base.entity;

public class GoodsDetailTbLinkBean {

    private String coupon_link;

    public String getCoupon_link() {
        return coupon_link;
    }
}
