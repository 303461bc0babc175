package com.zenvaren.shoppingguide.biz.api;

/**
 * 分类 Biz 接口（方法见 biz.dao.ClassifyDao）
 */
public interface ClassifyDao extends com.zenvaren.shoppingguide.biz.dao.ClassifyDao {
}
