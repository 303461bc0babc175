package com.zenvaren.shoppingguide.page.detail.bean;

/**
 * 商品详情接口响应
 */
public class ResponseGoodsDetailNew {

    private int status;
    private long server_time;
    private GoodsDetailNewBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public GoodsDetailNewBean getData() {
        return data;
    }

    public void setData(GoodsDetailNewBean data) {
        this.data = data;
    }
}
