package com.lordatix.lib_base.entity;

public class OrderList {

    private String platType;
    private int orderStatus;
    private int settleStatus;
    private String orderNo;
    private String itemImage;
    private String orderCreateTime;
    private String orderSettleTime;
    private String itemTitle;
    private String orderAmount;
    private String ownAmount;

    public String getPlatType() {
        return platType;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getOrderSettleTime() {
        return orderSettleTime;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOwnAmount() {
        return ownAmount;
    }
}
