package com.zenvaren.shoppingguide.page.footprint.presenter;

/**
 * 足迹-P层
 */
public interface BrowseGoodsPresenter {

    /**
     * @param type 70001 下拉刷新，70002 首次加载/重试
     */
    void loadPage(int type);

    /**
     * 清空全部足迹
     */
    void clearAll();
}
