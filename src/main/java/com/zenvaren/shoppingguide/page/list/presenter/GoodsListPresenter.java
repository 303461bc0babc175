package com.zenvaren.shoppingguide.page.list.presenter;

/**
 * API商品列表-P层
 */
public interface GoodsListPresenter {

    void init();

    /**
     * @param flag 70001 下拉刷新（不显示加载图），70002 首次加载
     */
    void loadGoodsList(int flag);
}
