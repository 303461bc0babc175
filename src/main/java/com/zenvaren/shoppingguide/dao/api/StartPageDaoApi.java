package com.zenvaren.shoppingguide.dao.api;

/**
 * StartPage 数据库操作接口（方法见 dao2.StartPageDao）
 */
public interface StartPageDaoApi extends com.zenvaren.shoppingguide.dao2.StartPageDao {
}
