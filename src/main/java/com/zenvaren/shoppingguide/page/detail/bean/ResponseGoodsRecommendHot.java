package com.zenvaren.shoppingguide.page.detail.bean;

/**
 * 推荐与热销接口响应
 */
public class ResponseGoodsRecommendHot {

    private int status;
    private RecommendHotBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public RecommendHotBean getData() {
        return data;
    }

    public void setData(RecommendHotBean data) {
        this.data = data;
    }
}
