package com.lordatix.lib_base.entity;

public class GetuiMetaData {

    private String id;
    private String key;
    private String security;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSecurity() {
        return security;
    }
}
