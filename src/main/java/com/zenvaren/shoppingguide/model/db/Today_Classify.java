package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Today_Classify extends DataSupport {

    private String cid;
    private String icon;
    private String title;
    private String app_pic;
    private int pageType;
    private String pageValue;
    private String picJson;
    private String subclass;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApp_pic() {
        return app_pic;
    }

    public void setApp_pic(String app_pic) {
        this.app_pic = app_pic;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPageValue(String pageValue) {
        this.pageValue = pageValue;
    }

    public void setPicJson(String picJson) {
        this.picJson = picJson;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }
}
