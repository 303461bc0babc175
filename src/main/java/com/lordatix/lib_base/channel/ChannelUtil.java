package com.lordatix.lib_base.channel;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lordatix.lib_base.prefs.UserUtils;

/**
 * 渠道与应用信息：应用 id、版本、渠道开关等。
 * 渠道配置读自 SharedPreferences，未写入时使用默认值。
 */
public class ChannelUtil {

    private static final String PREFS = "lordatix_channel";
    /** 默认应用 id（取自包名 app1443381） */
    private static final String DEFAULT_APP_ID = "1443381";

    protected ChannelUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String getConfig(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    private static int getConfigInt(Context context, String key, int def) {
        try {
            return Integer.parseInt(getConfig(context, key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static String getAppId(Context context) {
        String packageName = context.getPackageName();
        int index = packageName.lastIndexOf(".app");
        if (index >= 0 && index + 4 < packageName.length()) {
            return getConfig(context, "app_id", packageName.substring(index + 4));
        }
        return getConfig(context, "app_id", DEFAULT_APP_ID);
    }

    public static String getTUserId(Context context) {
        return getAppId(context);
    }

    public static String getSiteId(Context context) {
        return getConfig(context, "site_id", getAppId(context));
    }

    public static String getUserId(Context context) {
        return UserUtils.getUserId(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "1.0.0" : info.versionName;
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 1 : info.versionCode;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return TextUtils.isEmpty(label) ? "" : label.toString();
    }

    public static String getAppTitle(Context context) {
        return getConfig(context, "app_title", getAppName(context));
    }

    public static String getChannel(Context context) {
        return getConfig(context, "channel", "official");
    }

    public static String getChannelName(Context context) {
        return getConfig(context, "channel_name", getChannel(context));
    }

    public static int getChannelType(Context context) {
        return getConfigInt(context, "channel_type", 0);
    }

    public static String getProductType(Context context) {
        return getConfig(context, "product_type", "1");
    }

    public static String getAppEdition(Context context) {
        return getConfig(context, "app_edition", "1");
    }

    public static int getAppType(Context context) {
        return getConfigInt(context, "app_type", 1);
    }

    public static int getAppMode(Context context) {
        return getConfigInt(context, "app_mode", 0);
    }

    public static String getSplitSign(Context context) {
        return getConfig(context, "split_sign", "|");
    }

    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static int getProxySwitch(Context context) {
        return getConfigInt(context, "proxy_switch", 1);
    }

    public static int getProxyMode(Context context) {
        return getConfigInt(context, "proxy_mode", 1);
    }

    public static int getProxyLevel(Context context) {
        return getConfigInt(context, "proxy_level", 1);
    }

    public static int getProxyRebateSetting(Context context) {
        return getConfigInt(context, "proxy_rebate", 1);
    }

    public static int getCommissionSwitch(Context context) {
        return getConfigInt(context, "commission_switch", 1);
    }

    public static int getLoginTipMode(Context context) {
        return getConfigInt(context, "login_tip_mode", 0);
    }

    public static boolean isLoginTipOn(Context context) {
        return getConfigInt(context, "login_tip", 0) == 1;
    }

    public static boolean isProxyChannel(Context context) {
        return getProxyMode(context) == 1;
    }

    public static boolean isForceLoginEnabled(Context context) {
        return getConfigInt(context, "force_login", 0) == 1;
    }

    public static boolean isGoHighEnabled(Context context) {
        return getConfigInt(context, "go_high", 1) == 1;
    }

    public static boolean isUpgradeEnabled(Context context) {
        return getConfigInt(context, "upgrade", 1) == 1;
    }

    /** 是否为联盟（邻家小惠）渠道 */
    public static boolean isLjxhChannel(Context context) {
        return !TextUtils.isEmpty(UserUtils.getNeighbourSiteId(context));
    }

    public static boolean isSpecialChannel(Context context) {
        return getChannelType(context) == 1;
    }

    public static boolean checkChannel(Context context) {
        return getChannelType(context) != 0;
    }

    /** 是否使用默认头像（没有应用图标定制时） */
    public static boolean useDefaultAvatar(Context context) {
        return getConfigInt(context, "default_avatar", 1) == 1;
    }
}
