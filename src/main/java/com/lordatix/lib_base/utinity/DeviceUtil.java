package com.lordatix.lib_base.utinity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.prefs.UserUtils;

import java.util.UUID;

/**
 * 设备信息
 */
public class DeviceUtil {

    private static final String PREFS = "lordatix_device";

    protected DeviceUtil() {
    }

    /** 设备 id：优先 ANDROID_ID，取不到时生成并保存一个 UUID */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        android.content.SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = sp.getString("device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getUserId(Context context) {
        return UserUtils.getUserId(context);
    }

    public static String getAppVersion(Context context) {
        return ChannelUtil.getVersionName(context);
    }
}
