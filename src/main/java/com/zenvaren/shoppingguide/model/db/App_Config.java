package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class App_Config extends DataSupport {

    private String about;
    private String protocol;
    private String policy;
    private String app_share_model;
    private String app_server;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getApp_share_model() {
        return app_share_model;
    }

    public void setApp_share_model(String app_share_model) {
        this.app_share_model = app_share_model;
    }

    public String getApp_server() {
        return app_server;
    }

    public void setApp_server(String app_server) {
        this.app_server = app_server;
    }
}
