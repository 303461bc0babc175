package com.zenvaren.shoppingguide.page.index.nine.presenter;

/**
 * 9块9-合辑商品列表-P层
 */
public interface GatherSnapGoodsContract {

    void initView();

    void loadData(int flag);

    void loadMoreData();

    void addScrollListener();

    void switchFloatLayout(int newState);

    void updateFloatButton(int visiblePosition);
}
