package com.zenvaren.shoppingguide.page.detail.contract;

public interface ShareTextContract {
}
