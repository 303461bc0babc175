package com.zenvaren.shoppingguide.dao.api;

/**
 * UpdateInfo 数据库操作接口（方法见 dao2.UpdateInfoDao）
 */
public interface UpdateInfoDaoApi extends com.zenvaren.shoppingguide.dao2.UpdateInfoDao {
}
