package com.zenvaren.shoppingguide.page.index.ddq.contract;

/**
 * 咚咚抢-场次页P层
 */
public interface DdqActivityContract {

    void loadRounds();
}
