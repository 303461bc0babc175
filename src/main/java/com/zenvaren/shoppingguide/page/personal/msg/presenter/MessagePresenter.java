package com.zenvaren.shoppingguide.page.personal.msg.presenter;

/**
 * 消息列表-P层
 */
public interface MessagePresenter {

    void init();

    /**
     * @param type 70001 下拉刷新，70002 首次加载/重试
     */
    void loadMessages(int type);
}
