package com.zenvaren.shoppingguide.page.footprint.presenter;

/**
 * 相似商品-P层
 */
public interface SameGoodsPresenter {

    /**
     * 从启动 Intent 读取商品并重置分页
     */
    void refreshData();

    void loadPage(int type);
}
