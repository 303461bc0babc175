package com.lordatix.lib_base.entity;

public class ProxyEarningsHistory {

    private String date;
    private String allOrderNum;
    private String allPayPredictIncome;
    private String ownOrderNum;
    private String ownPayPredictIncome;
    private String fanSOrderNum;
    private String fansPayPredictIncome;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAllOrderNum() {
        return allOrderNum;
    }

    public String getAllPayPredictIncome() {
        return allPayPredictIncome;
    }

    public String getOwnOrderNum() {
        return ownOrderNum;
    }

    public String getOwnPayPredictIncome() {
        return ownPayPredictIncome;
    }

    public String getFanSOrderNum() {
        return fanSOrderNum;
    }

    public String getFansPayPredictIncome() {
        return fansPayPredictIncome;
    }
}
