package com.lordatix.lib_base.entity;

public class MyCloudOrderStatus {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
