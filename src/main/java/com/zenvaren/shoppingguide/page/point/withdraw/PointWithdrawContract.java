package com.zenvaren.shoppingguide.page.point.withdraw;

/**
 * 积分提现-P层
 */
public interface PointWithdrawContract {

    void bindEvents();

    void loadWithdrawInfo();
}
