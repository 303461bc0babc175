package com.zenvaren.shoppingguide.page.brand.presenter;

/**
 * 品牌主页-P层
 */
public interface BrandPresenter {

    /**
     * 加载品牌分类并建立分类页
     */
    void loadData();
}
