package com.lordatix.lib_base.entity;

public class PointInfoBean {

    private int openMall;
    private long userIntegral;
    private int displaySign;
    private int hasSign;
    private int withdrawStatus;
    private int shareGoodsSwitch;
    private int notSignDays;
    private int mainSwitch;
    private int hasMallGoods;
    private String lastMonthIntegral;
    private String monthIntegral;

    public int getOpenMall() {
        return openMall;
    }

    public void setOpenMall(int openMall) {
        this.openMall = openMall;
    }

    public long getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(long userIntegral) {
        this.userIntegral = userIntegral;
    }

    public int getDisplaySign() {
        return displaySign;
    }

    public void setDisplaySign(int displaySign) {
        this.displaySign = displaySign;
    }

    public int getHasSign() {
        return hasSign;
    }

    public void setHasSign(int hasSign) {
        this.hasSign = hasSign;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public int getShareGoodsSwitch() {
        return shareGoodsSwitch;
    }

    public void setShareGoodsSwitch(int shareGoodsSwitch) {
        this.shareGoodsSwitch = shareGoodsSwitch;
    }

    public int getNotSignDays() {
        return notSignDays;
    }

    public void setNotSignDays(int notSignDays) {
        this.notSignDays = notSignDays;
    }

    public int getMainSwitch() {
        return mainSwitch;
    }

    public void setMainSwitch(int mainSwitch) {
        this.mainSwitch = mainSwitch;
    }

    public int getHasMallGoods() {
        return hasMallGoods;
    }

    public void setHasMallGoods(int hasMallGoods) {
        this.hasMallGoods = hasMallGoods;
    }

    public String getLastMonthIntegral() {
        return lastMonthIntegral;
    }

    public void setLastMonthIntegral(String lastMonthIntegral) {
        this.lastMonthIntegral = lastMonthIntegral;
    }

    public String getMonthIntegral() {
        return monthIntegral;
    }

    public void setMonthIntegral(String monthIntegral) {
        this.monthIntegral = monthIntegral;
    }
}
