package com.zenvaren.shoppingguide.page.brand.bean;

/**
 * 品牌特卖倒计时结束事件（EventBus），收到后刷新品牌列表
 */
public class CountdownTimerFinishEvent {
}
