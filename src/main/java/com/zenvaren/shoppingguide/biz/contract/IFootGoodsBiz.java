package com.zenvaren.shoppingguide.biz.contract;

import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;

/**
 * 足迹 Biz（详情页使用的部分，完整接口见 biz.api.FootGoodsBizApi）
 */
public interface IFootGoodsBiz {

    /**
     * 保存浏览过的商品
     */
    void saveGoods(GoodsDetailNewBean detailBean);
}
