package com.zenvaren.shoppingguide.model;

public class RushBuyBannerBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
