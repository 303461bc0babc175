package com.zenvaren.shoppingguide.page.pin.presenter;

/**
 * 拼团网页-P层
 */
public interface PinWebPresenter {

    void initWebView();

    void loadPinPage();

    void refreshPage();
}
