package com.zenvaren.shoppingguide.page.detail.bean;

import java.io.Serializable;

/**
 * 详情页商品标签（榜单、品牌等）
 */
public class DetailLabelBean implements Serializable {

    private String text;
    private String img;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
