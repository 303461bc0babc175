package com.lordatix.lib_base.entity;

public class CloudBillStatusBean {

    private int is_effective;

    public int getIs_effective() {
        return is_effective;
    }
}
