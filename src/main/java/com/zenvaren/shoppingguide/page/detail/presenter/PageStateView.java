package com.zenvaren.shoppingguide.page.detail.presenter;

/**
 * View contract for page state, page index, retry, refresh, error and loading. The meaning of
 * state and code values is up to implementations.
 */
public interface PageStateView {

    /**
     * 设置页面状态
     * @param state
     */
    void setPageState(int state);

    /**
     * 设置对应的索引
     * @param pageIndex
     */
    void setPageIndex(int pageIndex);

    /**
     * 重新请求数据
     */
    void onRetry();

    /**
     * 刷新页面
     */
    void refreshPage();

    /**
     * 显示错误页面
     * @param code
     */
    void showPageError(int code);

    /**
     * 显示Loading
     */
    void showLoading();

}
