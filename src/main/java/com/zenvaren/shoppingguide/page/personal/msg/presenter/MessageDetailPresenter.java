package com.zenvaren.shoppingguide.page.personal.msg.presenter;

/**
 * 消息详情-P层
 */
public interface MessageDetailPresenter {

    void initWebView();

    void loadMessageDetail();

    void reloadPage();

    default void init() {
        initWebView();
    }

    default void loadDetail() {
        loadMessageDetail();
    }
}
