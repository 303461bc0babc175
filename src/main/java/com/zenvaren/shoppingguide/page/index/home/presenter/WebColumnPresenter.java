package com.zenvaren.shoppingguide.page.index.home.presenter;

/**
 * 首页WebView专栏-P层
 */
public interface WebColumnPresenter {

    void initView();

    void loadData();

    void resume();
}
