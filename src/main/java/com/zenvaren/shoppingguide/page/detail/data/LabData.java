package com.zenvaren.shoppingguide.page.detail.data;

import com.zenvaren.shoppingguide.page.detail.bean.DetailLabelBean;

/**
 * 详情页标签模块数据
 */
public class LabData {

    private String goodsId;
    private DetailLabelBean label;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public DetailLabelBean getLabel() {
        return label;
    }

    public void setLabel(DetailLabelBean label) {
        this.label = label;
    }
}
