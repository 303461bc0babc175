package com.zenvaren.shoppingguide.page.favorite.contract;

/**
 * @desc 页面操作接口
 */
public interface FavoriteView {

    /**
     * 加载页面
     *
     * @param type 加载类型
     */
    void loadPage(int type);

    /**
     * 刷新数据集
     */
    void refreshData();

    /**
     * 隐藏加载状态
     */
    void hideLoading();

    /**
     * 移除条目
     *
     * @param index 位置
     */
    void removeItem(int index);

    /**
     * 展示空视图
     */
    void showEmpty();

    /**
     * 选择第item个页面
     *
     * @param item 页面位置
     */
    void selectTab(int item);

}
