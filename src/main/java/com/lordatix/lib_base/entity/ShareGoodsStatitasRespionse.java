package com.lordatix.lib_base.entity;

public class ShareGoodsStatitasRespionse {

    private String totalShareCount;
    private String currentMonthShareCount;
    private String totalPoint;

    public String getTotalShareCount() {
        return totalShareCount;
    }

    public void setTotalShareCount(String totalShareCount) {
        this.totalShareCount = totalShareCount;
    }

    public String getCurrentMonthShareCount() {
        return currentMonthShareCount;
    }

    public void setCurrentMonthShareCount(String currentMonthShareCount) {
        this.currentMonthShareCount = currentMonthShareCount;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }
}
