package com.zenvaren.shoppingguide.page.detail.data;

import java.util.List;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;

/**
 * 详情页热销模块数据
 */
public class HotSaleData {

    private List<NormGoodsBean> salesList;

    public List<NormGoodsBean> getSalesList() {
        return salesList;
    }

    public void setSalesList(List<NormGoodsBean> salesList) {
        this.salesList = salesList;
    }
}
