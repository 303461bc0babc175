package com.zenvaren.shoppingguide.page.search0724.bean;

import com.lordatix.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

/**
 * 搜索结果中的限时抢条目
 */
public class SnapUpGoodsItem {

    private List<NormGoodsBean> goods;

    public List<NormGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<NormGoodsBean> goods) {
        this.goods = goods;
    }
}
