package com.zenvaren.shoppingguide.page.detail.presenter;

public class StoreGoodsListPresenterImpl {
}
