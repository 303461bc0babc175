package com.lordatix.lib_base.entity;

import java.io.Serializable;

/** 页面跳转参数 (经 Intent 传递) */
public class IntentDataBean implements Serializable {

    private int type;
    private String title;
    private String url;
    private String eventRoute;
    private String sub_column1;
    private String sub_column;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }

    public String getSub_column1() {
        return sub_column1;
    }

    public String getSub_column() {
        return sub_column;
    }

    public void setSub_column(String sub_column) {
        this.sub_column = sub_column;
    }

    public IntentDataBean() {
    }

    public IntentDataBean(String title, int type, String url, String sub_column) {
        this.title = title;
        this.type = type;
        this.url = url;
        this.sub_column = sub_column;
    }
}
