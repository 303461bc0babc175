package com.zenvaren.shoppingguide.page.index.personal.contract;

public class MineContract {
}
