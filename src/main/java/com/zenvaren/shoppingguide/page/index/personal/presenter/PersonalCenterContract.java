package com.zenvaren.shoppingguide.page.index.personal.presenter;

/**
 * 个人中心-P层
 */
public interface PersonalCenterContract {

    void checkLogin();

    void init();

    void refresh();
}
