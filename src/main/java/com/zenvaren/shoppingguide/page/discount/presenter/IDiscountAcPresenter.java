/*
 * Declares the presenter contract that loads discount categories for the tabbed screen.
 */
package com.zenvaren.shoppingguide.page.discount.presenter;

public interface IDiscountAcPresenter {

    /**
     * 加载分类数据
     */
    void loadClassifies();
}
