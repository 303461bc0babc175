/*
 * Wraps a list of goods beans. The field is package-private, so other classes in this package can
 * also read it directly.
 */
package com.zenvaren.shoppingguide.page.detail0715.model;

import com.lordatix.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class RecommendGoodsInfo {

    List<NormGoodsBean> goods;

    public List<NormGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<NormGoodsBean> goods) {
        this.goods = goods;
    }
}
