package com.zenvaren.shoppingguide.page.point.withdraw;

/**
 * 积分提现记录-P层
 */
public interface PointWithdrawRecordContract {

    void start();

    /**
     * @param loadDataType 70001 下拉刷新，70002 首次加载
     */
    void loadRecords(int loadDataType);
}
