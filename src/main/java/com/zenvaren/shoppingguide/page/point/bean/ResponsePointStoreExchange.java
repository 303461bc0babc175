package com.zenvaren.shoppingguide.page.point.bean;

/**
 * 积分商城-兑换
 */
public class ResponsePointStoreExchange {

    private int status;
    private int code;
    private String msg;
    private PointStoreGoodsExchangeBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PointStoreGoodsExchangeBean getData() {
        return data;
    }

    public void setData(PointStoreGoodsExchangeBean data) {
        this.data = data;
    }
}
