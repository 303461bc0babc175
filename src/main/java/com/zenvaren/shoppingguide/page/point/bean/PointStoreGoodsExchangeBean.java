package com.zenvaren.shoppingguide.page.point.bean;

/**
 * 积分商城-兑换结果
 */
public class PointStoreGoodsExchangeBean {

    private int status;
    private String tljOriginUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTljOriginUrl() {
        return tljOriginUrl;
    }
}
