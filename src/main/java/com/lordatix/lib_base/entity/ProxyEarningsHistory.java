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

    public void setAllOrderNum(String allOrderNum) {
        this.allOrderNum = allOrderNum;
    }

    public String getAllPayPredictIncome() {
        return allPayPredictIncome;
    }

    public void setAllPayPredictIncome(String allPayPredictIncome) {
        this.allPayPredictIncome = allPayPredictIncome;
    }

    public String getOwnOrderNum() {
        return ownOrderNum;
    }

    public void setOwnOrderNum(String ownOrderNum) {
        this.ownOrderNum = ownOrderNum;
    }

    public String getOwnPayPredictIncome() {
        return ownPayPredictIncome;
    }

    public void setOwnPayPredictIncome(String ownPayPredictIncome) {
        this.ownPayPredictIncome = ownPayPredictIncome;
    }

    public String getFanSOrderNum() {
        return fanSOrderNum;
    }

    public void setFanSOrderNum(String fanSOrderNum) {
        this.fanSOrderNum = fanSOrderNum;
    }

    public String getFansPayPredictIncome() {
        return fansPayPredictIncome;
    }

    public void setFansPayPredictIncome(String fansPayPredictIncome) {
        this.fansPayPredictIncome = fansPayPredictIncome;
    }
}
