package com.zenvaren.shoppingguide.page.mrbj.presenter;

/**
 * 每日半价-场次商品列表-P层
 */
public interface HalfFareGoodsPresenter {

    void initList();

    /**
     * @param type 70001 下拉刷新，70002 重试，70004 首次加载
     */
    void loadGoods(int type);

    /**
     * 列表最后可见位置，用于显示浮动按钮上的当前数
     */
    void setCurrentPosition(int position);

    void destroy();
}
