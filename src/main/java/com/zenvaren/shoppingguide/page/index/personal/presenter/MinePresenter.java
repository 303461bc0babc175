package com.zenvaren.shoppingguide.page.index.personal.presenter;

public class MinePresenter {
}
