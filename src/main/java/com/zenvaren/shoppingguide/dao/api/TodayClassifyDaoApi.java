package com.zenvaren.shoppingguide.dao.api;

/**
 * TodayClassify 数据库操作接口（方法见 dao2.TodayClassifyDao）
 */
public interface TodayClassifyDaoApi extends com.zenvaren.shoppingguide.dao2.TodayClassifyDao {
}
