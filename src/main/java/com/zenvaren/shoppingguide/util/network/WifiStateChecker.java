package com.zenvaren.shoppingguide.util.network;

import com.zenvaren.shoppingguide.util.net.NetworkUtil;

/**
 * 是否连着 WiFi
 */
public class WifiStateChecker {

    public static boolean isWifi() {
        return NetworkUtil.isWifiConnected();
    }
}
