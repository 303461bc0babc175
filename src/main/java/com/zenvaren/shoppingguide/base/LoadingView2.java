/*
 * Contract for a view that can show and hide a loading layout.
 */
package com.zenvaren.shoppingguide.base;

public interface LoadingView2 {
    /**
     * 显示加载布局
     */
    public void showLoading();

    /**
     * 隐藏加载布局
     */
    public void hideLoading();
}
