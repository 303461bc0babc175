package com.zenvaren.shoppingguide.page.web.presenter;

/**
 * 通用网页-P层
 */
public interface WebViewPresenter {

    void init();

    void loadData();

    /**
     * 登录成功后重新加载页面（带上登录态）
     */
    void onLogin();
}
