package com.zenvaren.shoppingguide.page.discount.bean;

import java.util.List;

/**
 * 第二件折扣商品列表
 */
public class ResponseDiscountGoods {

    private int status;
    private String msg;
    private int total;
    private long server_time;
    private List<DiscountGoodsData> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public List<DiscountGoodsData> getData() {
        return data;
    }

    public void setData(List<DiscountGoodsData> data) {
        this.data = data;
    }
}
