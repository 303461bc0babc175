package com.lordatix.lib_stat.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.lordatix.lib_base.utinity.DeviceUtil;

/**
 * 手机信息
 */
public class PhoneInfoUtil {

    /** 设备标识（无电话权限时用设备 id 代替 IMEI） */
    public static String getImei(Context context) {
        return DeviceUtil.getDeviceId(context);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 分辨率：宽x高 */
    public static String getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }
}
