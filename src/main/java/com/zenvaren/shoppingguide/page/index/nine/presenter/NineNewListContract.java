package com.zenvaren.shoppingguide.page.index.nine.presenter;

/**
 * 9块9列表-P层
 */
public interface NineNewListContract {

    void initView();

    void loadData(int flag);

    void loadMoreData();

    void addScrollListener();

    void trackExposure(int type);

    void switchFloatLayout(int newState);

    void updateFloatButton(int visiblePosition);
}
