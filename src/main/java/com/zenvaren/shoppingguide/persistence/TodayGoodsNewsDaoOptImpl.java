package com.zenvaren.shoppingguide.persistence;

import com.zenvaren.shoppingguide.dao.TodayNewsGoodsListDao;

/**
 * 今日上新商品缓存操作（实现见 dao.TodayNewsGoodsListDao）
 */
public class TodayGoodsNewsDaoOptImpl extends TodayNewsGoodsListDao {
}
