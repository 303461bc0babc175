package com.zenvaren.shoppingguide.page.point.withdraw;

/**
 * 积分商城列表-P层
 */
public interface IPointStoreListPresenter {

    void init();

    void loadPointInfo(int type);
}
