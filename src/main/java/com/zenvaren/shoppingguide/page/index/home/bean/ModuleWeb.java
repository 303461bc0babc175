package com.zenvaren.shoppingguide.page.index.home.bean;

import java.io.Serializable;

public class ModuleWeb implements Serializable {
    private String config;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

}
