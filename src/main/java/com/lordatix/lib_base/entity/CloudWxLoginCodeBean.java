package com.lordatix.lib_base.entity;

public class CloudWxLoginCodeBean {

    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
