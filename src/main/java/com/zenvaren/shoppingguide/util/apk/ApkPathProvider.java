package com.zenvaren.shoppingguide.util.apk;

/**
 * 记录主页的启动方式（普通启动 / 推送启动等）
 */
public class ApkPathProvider {
    private static int launchFlag;

    public static void setLaunchFlag(int flag) {
        launchFlag = flag;
    }

    public static int getLaunchFlag() {
        return launchFlag;
    }
}
