package com.lordatix.lib_base.entity;

public class SearchCpsSwitchBean {

    private int jd_status;
    private int pdd_status;

    public int getJd_status() {
        return jd_status;
    }

    public int getPdd_status() {
        return pdd_status;
    }
}
