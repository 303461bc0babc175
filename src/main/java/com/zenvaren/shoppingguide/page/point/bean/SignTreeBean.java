package com.zenvaren.shoppingguide.page.point.bean;

/**
 * 签到树-每日积分
 */
public class SignTreeBean {

    private String dateFormat;
    private int pointNo;
    private String pointNoStr;

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setPointNo(int pointNo) {
        this.pointNo = pointNo;
    }

    public String getPointNoStr() {
        return pointNoStr;
    }

    public void setPointNoStr(String pointNoStr) {
        this.pointNoStr = pointNoStr;
    }
}
