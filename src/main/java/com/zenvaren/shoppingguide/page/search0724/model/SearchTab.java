package com.zenvaren.shoppingguide.page.search0724.model;

/**
 * 搜索平台标签：标题与平台类型（0 淘宝，1 拼多多，2 京东）
 */
public class SearchTab {

    private String title;
    private int type;

    public SearchTab(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
