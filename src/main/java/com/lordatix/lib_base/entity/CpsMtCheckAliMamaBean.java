package com.lordatix.lib_base.entity;

public class CpsMtCheckAliMamaBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
