package com.zenvaren.shoppingguide.page.detail.bean;

import java.io.Serializable;

/**
 * 商品分享口令与积分提示
 */
public class DetailShareBean implements Serializable {

    private String share_text;
    private String share_url;
    private String integral_text;
    private int show_intrgral;
    /** 淘口令 */
    private String share_twd;

    public String getShare_text() {
        return share_text;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getIntegral_text() {
        return integral_text;
    }

    public int getShow_intrgral() {
        return show_intrgral;
    }

    public String getShare_twd() {
        return share_twd;
    }
}
