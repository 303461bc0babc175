package com.zenvaren.shoppingguide.dao.api;

/**
 * AppConfig 数据库操作接口（方法见 dao2.AppConfigDao）
 */
public interface AppConfigDaoApi extends com.zenvaren.shoppingguide.dao2.AppConfigDao {
}
