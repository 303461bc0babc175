package com.lordatix.lib_base.entity;

public class JdShareBean {

    private String shortURL;
    private String clickURL;

    public String getShortURL() {
        return shortURL;
    }

    public String getClickURL() {
        return clickURL;
    }
}
