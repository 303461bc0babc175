package com.zenvaren.shoppingguide.biz.contract;

/**
 * 搜索历史 Biz（完整接口见 biz.api.GoodsSearchHistoryBizApi）
 */
public interface IGoodsSearchHistoryBiz {
}
