package com.zenvaren.shoppingguide.page.list.presenter;

/**
 * 预告商品列表-P层
 */
public interface ForecastGoodsListPresenter {

    void loadGoodsList(int flag);
}
