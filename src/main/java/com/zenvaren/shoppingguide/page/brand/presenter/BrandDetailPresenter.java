package com.zenvaren.shoppingguide.page.brand.presenter;

/**
 * 品牌详情-P层
 */
public interface BrandDetailPresenter {

    void init();

    void requestData(int type);

    void destroy();
}
