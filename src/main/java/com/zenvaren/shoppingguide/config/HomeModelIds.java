package com.zenvaren.shoppingguide.config;

/**
 * 首页模块 id，字段见 constant.ModelIds
 */
public class HomeModelIds extends com.zenvaren.shoppingguide.constant.ModelIds {
}
