package com.zenvaren.shoppingguide.page.launcher.presenter;

/**
 * 启动页P层基础接口
 */
public interface BasePresenter {

    /**
     * 开始业务
     */
    void start();

    /**
     * 页面销毁
     */
    void onDestroy();
}
