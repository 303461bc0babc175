package com.zenvaren.shoppingguide.page.detail.bean;

import java.io.Serializable;

/**
 * 详情页特殊文案（分组）
 */
public class DetailSpecialTextBean implements Serializable {

    private String group_id;
    private String text;

    public String getGroup_id() {
        return group_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
