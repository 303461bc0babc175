package com.zenvaren.shoppingguide.constant;

/**
 * 首页各模块的 id（由模块列表接口下发，0 表示未下发）
 */
public class ModelIds {

    // 精选页模块
    public static int bannerModelId = 0;
    public static int guidanceModelId = 0;
    public static int newsFlashModelId = 0;
    public static int ddqModelId = 0;
    public static int brandSaleModelId = 0;
    public static int couponLiveModelId = 0;
    public static int cabinetActModelId = 0;
    public static int cabinetActModelId2 = 0;

    // 启动时下发的频道模块
    public static int taobaoModelId = 0;
    public static int zhuanqianModelId = 0;
    public static int listModelId = 0;
    public static int freeModelId = 0;
    public static int todayForeverModelId = 0;
    public static int oneWingModelId = 0;
    public static int yuShouModelId = 0;
}
