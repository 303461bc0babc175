package com.zenvaren.shoppingguide.page.detail.bean;

import java.util.List;

/**
 * 图文详情接口响应
 */
public class ResponseGoodsDetailPic {

    private int status;
    private List<DetailPicBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DetailPicBean> getData() {
        return data;
    }

    public void setData(List<DetailPicBean> data) {
        this.data = data;
    }
}
