package com.zenvaren.shoppingguide.page.brand.presenter;

/**
 * 品牌列表页-P层（精选页与分类页共用）
 */
public interface BrandPickListPresenter {

    void init();

    void initAdapter();

    /**
     * @param type 70001 下拉刷新，70002 重试，70004 首次加载
     */
    void requestData(int type);

    void load(int type);

    void destroy();
}
