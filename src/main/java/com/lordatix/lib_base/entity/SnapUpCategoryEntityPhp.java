package com.lordatix.lib_base.entity;

public class SnapUpCategoryEntityPhp {

    private String name;
    private String cid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
