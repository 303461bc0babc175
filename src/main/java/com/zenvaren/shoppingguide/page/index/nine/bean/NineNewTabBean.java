package com.zenvaren.shoppingguide.page.index.nine.bean;

import java.io.Serializable;

public class NineNewTabBean implements Serializable {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
