package com.zenvaren.shoppingguide.page.index.home.obj;

import java.io.Serializable;

public class MFindGoodsTitle implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
