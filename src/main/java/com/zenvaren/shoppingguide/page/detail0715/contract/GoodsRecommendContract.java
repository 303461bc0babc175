package com.zenvaren.shoppingguide.page.detail0715.contract;

/**
 * 详情无数据页：推荐商品列表
 */
public interface GoodsRecommendContract {

    interface GoodsDetailView extends ModuleGoodsContract.GoodsDetailView {
    }
}
