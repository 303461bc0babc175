package com.zenvaren.shoppingguide.track.page;

/**
 * 页面记录，实现见 dao.record.PageTracker
 */
public class PageTracker extends com.zenvaren.shoppingguide.dao.record.PageTracker {
}
