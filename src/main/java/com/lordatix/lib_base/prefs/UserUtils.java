package com.lordatix.lib_base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordatix.lib_base.entity.GetuiMetaData;
import com.lordatix.lib_base.json.GsonProvider;

/**
 * 本地保存的用户状态（SharedPreferences）
 */
public class UserUtils {

    private static final String PREFS = "lordatix_user";

    private static final String KEY_TOKEN = "auth_token";
    private static final String KEY_APP_TOKEN = "app_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_NEIGHBOUR_SITE_ID = "neighbour_site_id";
    private static final String KEY_TAOBAO_AUTH = "taobao_auth";
    private static final String KEY_INVITE_CODE = "invite_code";
    private static final String KEY_COMMISSION_RATE = "commission_rate";
    private static final String KEY_COMMISSION_REBATE = "commission_rebate";
    private static final String KEY_ALIPAY_BIND = "alipay_bind";
    private static final String KEY_SIGN_DISPLAY = "sign_display";
    private static final String KEY_MAIN_SWITCH = "main_switch";
    private static final String KEY_AUTHORIZED = "authorized";
    private static final String KEY_MTA_ID = "mta_id";
    private static final String KEY_IDENTITY = "identity";
    private static final String KEY_REGISTER_FLAG = KEY_TAOBAO_AUTH;
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_INVITE_NEW_USER = "invite_new_user";
    private static final String KEY_MESSAGE_SWITCH = "message_switch";
    private static final String KEY_USER_INFO = "local_user_info";
    private static final String KEY_GETUI_META = "getui_meta";

    protected UserUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    private static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value == null ? "" : value).apply();
    }

    private static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    private static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    private static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static String getAuthToken(Context context) {
        return getString(context, KEY_TOKEN);
    }

    public static void saveToken(Context context, String token) {
        putString(context, KEY_TOKEN, token);
    }

    public static void clearToken(Context context) {
        remove(context, KEY_TOKEN);
    }

    public static String getAppToken(Context context) {
        String appToken = getString(context, KEY_APP_TOKEN);
        return appToken.isEmpty() ? getAuthToken(context) : appToken;
    }

    public static String getUserId(Context context) {
        return getString(context, KEY_USER_ID);
    }

    public static String getPhone(Context context) {
        return getString(context, KEY_PHONE);
    }

    public static String getUserPhone(Context context) {
        return getPhone(context);
    }

    public static void savePhone(Context context, String phone) {
        putString(context, KEY_PHONE, phone);
    }

    public static void clearPhone(Context context) {
        remove(context, KEY_PHONE);
    }

    public static String getNeighbourSiteId(Context context) {
        return getString(context, KEY_NEIGHBOUR_SITE_ID);
    }

    public static void saveNeighbourSiteId(Context context, String siteId) {
        putString(context, KEY_NEIGHBOUR_SITE_ID, siteId);
    }

    public static int getTaobaoAuth(Context context) {
        return getInt(context, KEY_TAOBAO_AUTH, 0);
    }

    public static void saveTaobaoAuth(Context context, int auth) {
        putInt(context, KEY_TAOBAO_AUTH, auth);
    }

    public static void clearTaobaoAuth(Context context) {
        remove(context, KEY_TAOBAO_AUTH);
    }

    public static String getInviteCode(Context context) {
        return getString(context, KEY_INVITE_CODE);
    }

    public static void saveInviteCode(Context context, String inviteCode) {
        putString(context, KEY_INVITE_CODE, inviteCode);
    }

    public static void clearInviteCode(Context context) {
        remove(context, KEY_INVITE_CODE);
    }

    public static double getCommissionRate(Context context) {
        return Double.longBitsToDouble(prefs(context).getLong(KEY_COMMISSION_RATE, Double.doubleToLongBits(0d)));
    }

    public static void saveCommissionRate(Context context, double rate) {
        prefs(context).edit().putLong(KEY_COMMISSION_RATE, Double.doubleToLongBits(rate)).apply();
    }

    public static void clearCommissionRate(Context context) {
        remove(context, KEY_COMMISSION_RATE);
    }

    public static void clearCommissionRebate(Context context) {
        remove(context, KEY_COMMISSION_REBATE);
    }

    public static int getAlipayBind(Context context) {
        return getInt(context, KEY_ALIPAY_BIND, 0);
    }

    public static void saveAlipayBind(Context context, String stateCode) {
        int state = 0;
        try {
            state = Integer.parseInt(stateCode);
        } catch (Exception ignored) {
        }
        putInt(context, KEY_ALIPAY_BIND, state);
    }

    public static void clearAlipayBind(Context context) {
        remove(context, KEY_ALIPAY_BIND);
    }

    public static int getSignDisplay(Context context) {
        return getInt(context, KEY_SIGN_DISPLAY, 0);
    }

    public static void setSignDisplay(Context context, int display) {
        putInt(context, KEY_SIGN_DISPLAY, display);
    }

    public static void setMainSwitch(Context context, int mainSwitch) {
        putInt(context, KEY_MAIN_SWITCH, mainSwitch);
    }

    public static void setAuthorized(Context context, int authorized) {
        putInt(context, KEY_AUTHORIZED, authorized);
    }

    public static String getMtaId(Context context) {
        return getString(context, KEY_MTA_ID);
    }

    public static void saveMtaId(Context context, String mtaId) {
        putString(context, KEY_MTA_ID, mtaId);
    }

    public static int getIdentity(Context context) {
        return getInt(context, KEY_IDENTITY, 0);
    }

    public static void saveIdentity(Context context, int identity) {
        putInt(context, KEY_IDENTITY, identity);
    }

    public static int getRegisterFlag(Context context) {
        return getInt(context, KEY_REGISTER_FLAG, 0);
    }

    public static void clearRegisterFlag(Context context) {
        remove(context, KEY_REGISTER_FLAG);
    }

    public static int getFirstLaunchFlag(Context context) {
        return getInt(context, KEY_FIRST_LAUNCH, 0);
    }

    public static void clearInviteNewUserFlag(Context context) {
        remove(context, KEY_INVITE_NEW_USER);
    }

    public static void clearMessageSwitch(Context context) {
        remove(context, KEY_MESSAGE_SWITCH);
    }

    public static String getLocalUserInfo(Context context) {
        return getString(context, KEY_USER_INFO);
    }

    public static GetuiMetaData getGetuiMetaData(Context context) {
        String json = getString(context, KEY_GETUI_META);
        if (json.isEmpty()) {
            return null;
        }
        return GsonProvider.getGson().fromJson(json, GetuiMetaData.class);
    }
}
