package com.lordatix.lib_base.entity;

public class ProxyEarningsSettle {

    private String settleTime;
    private String sumMoney;

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getSumMoney() {
        return sumMoney;
    }
}
