package com.lordatix.lib_base.entity;

public class PersonalToolsBean {

    private int jump_type;
    private String name;
    private String picResourceUrl;
    private boolean show;
    private String jump_value;
    private int picResourceId;
    private String newLab;

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicResourceUrl() {
        return picResourceUrl;
    }

    public void setPicResourceUrl(String picResourceUrl) {
        this.picResourceUrl = picResourceUrl;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public int getPicResourceId() {
        return picResourceId;
    }

    public void setPicResourceId(int picResourceId) {
        this.picResourceId = picResourceId;
    }

    public void setNewLab(String newLab) {
        this.newLab = newLab;
    }
}
