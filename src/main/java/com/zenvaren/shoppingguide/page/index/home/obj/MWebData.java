package com.zenvaren.shoppingguide.page.index.home.obj;

import java.io.Serializable;

public class MWebData implements Serializable {
    private String webHtml;
    private int width;
    private int height;

    public String getWebHtml() {
        return webHtml;
    }

    public void setWebHtml(String webHtml) {
        this.webHtml = webHtml;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
