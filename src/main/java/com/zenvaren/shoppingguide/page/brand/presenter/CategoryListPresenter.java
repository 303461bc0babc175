package com.zenvaren.shoppingguide.page.brand.presenter;

import com.zenvaren.shoppingguide.page.brand.BrandPickListView;

/**
 * 品牌-分类页：按分类加载品牌特卖商品
 */
public class CategoryListPresenter extends BrandPickListPresenterImpl {

    public CategoryListPresenter(BrandPickListView view) {
        super(view);
    }

    @Override
    protected String route() {
        return "brand/category-list";
    }
}
