package com.zenvaren.shoppingguide.page.detail.data;

import java.util.List;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;

/**
 * 详情页同类推荐模块数据
 */
public class RecommendData {

    private List<NormGoodsBean> recommendList;

    public List<NormGoodsBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<NormGoodsBean> recommendList) {
        this.recommendList = recommendList;
    }
}
