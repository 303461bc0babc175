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

    public String getProtocol() {
        return protocol;
    }

    public String getPolicy() {
        return policy;
    }

    public String getApp_share_model() {
        return app_share_model;
    }

    public String getApp_server() {
        return app_server;
    }
}
