package com.zenvaren.shoppingguide.page.list.presenter;

/**
 * 精选集商品列表-P层
 */
public interface GatherGoodsListPresenter {

    void initList();

    void loadList(int flag);
}
