/*
 * Sends custom key-value events to StatService. Each track method builds a Properties set only
 * when its key argument is non-empty. fillCommonProperties then adds the site id and a user id
 * before the event is sent. The user id is the logged-in id or, failing that, a random
 * 32-character id created once and stored in AppSettings. The last four methods are plain aliases
 * of earlier ones.
 */
package com.zenvaren.shoppingguide.util.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.dao.prefs.AppSettings;
import com.zenvaren.shoppingguide.util.SysTimeUtil;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.tencent.stat.StatService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

public class TrackingHelper {

    public static final String LOGIN = "login";
    public static final String REGISTER = "register";
    public static final String LOGOUT = "logout";
    public static final String GET_PWD = "getpwd";
    public static final String RESET_PWD = "resetpwd";


    public static String formatTime() {
        // The corrected time is scaled by 1000 to the milliseconds Date expects, and the 1000L
        // literal keeps the product in long arithmetic.
        long timeMillis = SysTimeUtil.getCorrectedTime() * 1000L;
        // Keeps only hour and minute in 24-hour form, in the default time zone, for example
        // "14:05"; the date itself is not included.
        return new SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(new Date(timeMillis));
    }

    public static String getUniqueId() {
        String uid = AppSettings.getUniqueId();
        // A null or empty stored id triggers generation; saving it through AppSettings makes later
        // calls return the same id instead of a new random one.
        if (uid == null || uid.equals("")) {
            uid = PriceUtils.getRandomString(32);
            AppSettings.setUniqueId(uid);
        }
        return uid;
    }

    public static String getUserId(Context context) {
        String uid = UserUtils.getUserId(context);
        // Without a logged-in user id, events fall back to the device-level id from getUniqueId.
        if (uid == null || uid.equals("")) {
            uid = getUniqueId();
        }
        return uid;
    }

    private static Properties fillCommonProperties(Context context, Properties properties) {
        // Mutates and returns the very object the caller passed; because these keys are written
        // last, they replace any siteid or uid the caller set.
        properties.setProperty("siteid", ChannelUtil.getSiteId(context));
        properties.setProperty("uid", TrackingHelper.getUserId(context));

        return properties;
    }

    public static void trackShowPage(Context context, String pageName) {
        // A null or empty page name sends nothing; otherwise the event carries the name and the
        // HH:mm time of the view.
        if (!TextUtils.isEmpty(pageName)) {
            Properties properties = new Properties();
            properties.setProperty("name", pageName);
            properties.setProperty("time", formatTime());
            StatService.trackCustomKVEvent(context, "showPage", fillCommonProperties(context, properties));
        }
    }

    public static void trackSearch(Context context, String key) {
        if (!TextUtils.isEmpty(key)) {
            Properties properties = new Properties();
            properties.setProperty("key", key);
            StatService.trackCustomKVEvent(context, "doSearch", fillCommonProperties(context, properties));
        }
    }

    public static void trackShowDetail(Context context,
                                       String source, String gid) {
        if (!TextUtils.isEmpty(gid)) {
            Properties properties = new Properties();
            properties.setProperty("gid", gid);

            // source is optional: an empty one is left out rather than stored.
            if (!TextUtils.isEmpty(source))
                properties.setProperty("source", source);
            StatService.trackCustomKVEvent(context, "showDetail", fillCommonProperties(context, properties));
        }
    }

    public static void trackVoucher(Context context, String gid,
                                    String vamount) {
        if (!TextUtils.isEmpty(gid)) {
            Properties properties = new Properties();
            properties.setProperty("gid", gid);
            // Properties rejects null values, so vamount must be non-null once gid passes the
            // check, or setProperty throws NullPointerException.
            properties.setProperty("vamount", vamount);
            StatService.trackCustomKVEvent(context, "doVoucher", fillCommonProperties(context, properties));
        }
    }

    public static void trackUserCase(Context context, String account,
                                     String eventCase) {
        if (!TextUtils.isEmpty(account)) {
            Properties properties = new Properties();
            properties.setProperty("account", account);
            // eventCase must be non-null for the same reason, since only account is checked.
            properties.setProperty("case", eventCase);
            StatService.trackCustomKVEvent(context, "userCase", fillCommonProperties(context, properties));
        }
    }

    public static void trackClickModule(Context context, String area,
                                        String name, String mold, String addr) {
        if (!TextUtils.isEmpty(name)) {
            Properties properties = new Properties();
            // Only name is checked; area, mold and addr must also be non-null, or setProperty
            // throws NullPointerException.
            properties.setProperty("area", area);
            properties.setProperty("name", name);
            properties.setProperty("mold", mold);
            properties.setProperty("addr", addr);
            StatService.trackCustomKVEvent(context, "clickModule", fillCommonProperties(context, properties));
        }
    }

    public static void trackShowModule(Context context, String name) {
        if (!TextUtils.isEmpty(name)) {
            Properties properties = new Properties();
            properties.setProperty("name", name);
            StatService.trackCustomKVEvent(context, "showModule", fillCommonProperties(context, properties));
        }
    }

    /**
     * From here on, each method forwards its arguments unchanged to one of the methods above.
     */
    public static void trackPage(Context context, String pageName) {
        trackShowPage(context, pageName);
    }

    public static void track(Context context, String pageName) {
        trackShowPage(context, pageName);
    }

    public static void trackDetailView(Context context, String source, String gid) {
        trackShowDetail(context, source, gid);
    }

    public static void trackCouponClick(Context context, String gid, String amount) {
        trackVoucher(context, gid, amount);
    }
}
