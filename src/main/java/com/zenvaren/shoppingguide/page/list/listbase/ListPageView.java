package com.zenvaren.shoppingguide.page.list.listbase;

/**
 * 列表页面通用视图：加载中、内容、空、错误四种状态
 */
public interface ListPageView {

    default void showLoading(String message) {
    }

    /** 收起加载中，显示内容 */
    default void hideLoading() {
        showContent();
    }

    default void showContent() {
    }

    default void showEmpty() {
    }

    default void showError(Throwable throwable) {
    }

    /**
     * 设置加载失败后的重试动作（各页面用了不同的名字）
     */
    default void initRetry() {
    }

    default void initRetryListener() {
    }

    default void bindRetryListener() {
    }

    default void setRetryAction() {
    }

    default void setRetryListener() {
    }
}
