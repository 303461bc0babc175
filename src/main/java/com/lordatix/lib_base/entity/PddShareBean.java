package com.lordatix.lib_base.entity;

public class PddShareBean {

    private String mobile_url;

    public String getMobile_url() {
        return mobile_url;
    }

    public void setMobile_url(String mobile_url) {
        this.mobile_url = mobile_url;
    }
}
