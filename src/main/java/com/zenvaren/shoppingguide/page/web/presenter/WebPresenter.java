/*
 * Contract for a web page presenter: set up, load, then reload the page.
 */
package com.zenvaren.shoppingguide.page.web.presenter;

public interface WebPresenter {
    /**
     * 初始化
     */
    void init();

    /**
     * 加载页面
     */
    void load();

    /**
     * 重新加载
     */
    void reload2();
}
