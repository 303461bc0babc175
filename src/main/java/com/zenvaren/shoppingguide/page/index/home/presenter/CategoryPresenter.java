package com.zenvaren.shoppingguide.page.index.home.presenter;

/**
 * 首页顶部分类（商品列表）-P层
 */
public interface CategoryPresenter {

    void initGoodsList();

    void initListListeners();

    void loadGoodsList(int flag);

    void updateFloatButton(int visiblePosition);

    void onLoginChanged();
}
