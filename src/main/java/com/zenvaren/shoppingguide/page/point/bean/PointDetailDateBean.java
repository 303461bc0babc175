package com.zenvaren.shoppingguide.page.point.bean;

/**
 * 积分明细-月份筛选
 */
public class PointDetailDateBean {

    private String mothShow;
    private String month;

    public String getMothShow() {
        return mothShow;
    }

    public void setMothShow(String mothShow) {
        this.mothShow = mothShow;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
