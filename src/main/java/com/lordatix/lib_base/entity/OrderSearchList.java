package com.lordatix.lib_base.entity;

public class OrderSearchList {

    private int claim;
    private String tradeId;
    private String itemImg;
    private String itemTitle;
    private String alipayTotalPrice;
    private String orderType;

    public int getClaim() {
        return claim;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getAlipayTotalPrice() {
        return alipayTotalPrice;
    }

    public String getOrderType() {
        return orderType;
    }
}
