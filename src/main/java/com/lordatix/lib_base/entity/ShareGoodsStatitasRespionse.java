package com.lordatix.lib_base.entity;

public class ShareGoodsStatitasRespionse {

    private String totalShareCount;
    private String currentMonthShareCount;
    private String totalPoint;

    public String getTotalShareCount() {
        return totalShareCount;
    }

    public String getCurrentMonthShareCount() {
        return currentMonthShareCount;
    }

    public String getTotalPoint() {
        return totalPoint;
    }
}
