package com.zenvaren.shoppingguide.page.detail.bean;

import java.io.Serializable;
import java.util.List;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;

/**
 * 详情页推荐：同类推荐与热销
 */
public class RecommendHotBean implements Serializable {

    private List<NormGoodsBean> recommend;
    private List<NormGoodsBean> sales;

    public List<NormGoodsBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<NormGoodsBean> recommend) {
        this.recommend = recommend;
    }

    public List<NormGoodsBean> getSales() {
        return sales;
    }

    public void setSales(List<NormGoodsBean> sales) {
        this.sales = sales;
    }
}
