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

    public long getUserIntegral() {
        return userIntegral;
    }

    public int getDisplaySign() {
        return displaySign;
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

    public int getShareGoodsSwitch() {
        return shareGoodsSwitch;
    }

    public void setShareGoodsSwitch(int shareGoodsSwitch) {
        this.shareGoodsSwitch = shareGoodsSwitch;
    }

    public int getNotSignDays() {
        return notSignDays;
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

    public String getLastMonthIntegral() {
        return lastMonthIntegral;
    }

    public String getMonthIntegral() {
        return monthIntegral;
    }
}
