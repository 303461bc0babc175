package com.zenvaren.shoppingguide.config;

/**
 * 分享平台开关（微信、QQ、微博），全部关闭时不显示分享
 */
public class UmShareConfigManager {

    private static final UmShareConfigManager INSTANCE = new UmShareConfigManager();

    public static UmShareConfigManager getInstance() {
        return INSTANCE;
    }

    private boolean wxShown = true;

    private boolean qqShown = true;

    private boolean weiboShown = true;

    public boolean isWxShown() {
        return wxShown;
    }

    public boolean isQqShown() {
        return qqShown;
    }

    public boolean isWeiboShown() {
        return weiboShown;
    }

    /**
     * 是否有可用的分享平台
     */
    public boolean isUmengShown() {
        return wxShown || qqShown || weiboShown;
    }
}
