/*
 * Declares the presenter contract for one category's discount goods list: refresh, paging, footer
 * and scroll handling.
 */
package com.zenvaren.shoppingguide.page.discount.presenter;

public interface IDiscountListFgPresenter {
    void initData();

    /**
     * 下拉刷新商品
     */
    void refreshGoods(int disposeFrom);

    /**
     * 加载更多商品
     */
    void loadMoreGoods();

    /**
     * Shows or hides the list footer.
     */
    void setFooterVisible(boolean isVisible);

    /**
     * 添加列表滚动事件
     */
    void addScrollListener();

    void onScrollStateChanged(int newState);

    void preloadImages(int lastVisiblePosition);

}
