package com.zenvaren.shoppingguide.page.detail0715.contract;

/**
 * 详情页数据仓库
 */
public interface DetailRepositoryContract {

    interface Repository extends DetailContract.Model {
    }
}
