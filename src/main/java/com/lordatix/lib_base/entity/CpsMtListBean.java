package com.lordatix.lib_base.entity;

public class CpsMtListBean {

    private String index_img;
    private String title;

    public String getIndex_img() {
        return index_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
