package com.zenvaren.shoppingguide.page.mrbj.presenter;

/**
 * 每日半价-P层
 */
public interface HalfFarePresenter {

    /**
     * 加载场次并建立场次页
     */
    void loadRounds();
}
