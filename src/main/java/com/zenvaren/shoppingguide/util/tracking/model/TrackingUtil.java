/*
 * Wraps StatAgent reporting and helps build report arguments. trackClick, trackAppInstall and
 * trackAppLaunch forward to StatAgent and log any exception instead of throwing. joinWithSeparator
 * builds slash- or underscore-joined names, and mergeJumpBean copies a JumpBean's fields into
 * Properties. The last five methods are aliases that forward unchanged.
 */
package com.zenvaren.shoppingguide.util.tracking.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_stat.agent.StatAgent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

public class TrackingUtil {

    public static void trackClick(Context context, String action, String area,
                                  String name, String url, Properties extras) {
        try {
            // Exceptions are caught and logged with their stack trace, so a failed report never
            // interrupts the caller.
            StatAgent.onClick(context, action, area, name, url, extras);
        } catch (Exception e) {
            Logger.error("DtkStatUtil-click->" + Log.getStackTraceString(e));
        }
    }


    public static void trackAppInstall(Context context) {
        try {
            // The same literal is passed for both string arguments.
            StatAgent.onEvent(context, "install", "install");
        } catch (Exception e) {
            Logger.error("DtkStatUtil-onAppInstall->" + Log.getStackTraceString(e));
        }
    }

    public static void trackAppLaunch(Context context) {
        try {
            StatAgent.onEvent(context, "launch", "launch");
        } catch (Exception e) {
            Logger.error("DtkStatUtil-onAppInstall->" + Log.getStackTraceString(e));
        }
    }


    public static String joinWithSeparator(boolean useUnderline, final String str1,
                                           final String str2) {

        String targetStr;
        // TextUtils.isEmpty treats empty like null: ("home", "list", true) gives "home_list", and
        // with false "home/list". An empty second part returns the first alone; an empty first
        // part returns the second as is, which may itself be null or empty.
        if (!TextUtils.isEmpty(str1)) {
            if (!TextUtils.isEmpty(str2)) {
                if (useUnderline) {
                    targetStr = str1.concat("_").concat(str2);
                } else {
                    targetStr = str1.concat("/").concat(str2);
                }
            } else {
                targetStr = str1;
            }
        } else {
            targetStr = str2;
        }

        return targetStr;
    }


    public static Properties mergeJumpBean(Properties properties, JumpBean jumpBean) {

        if (jumpBean != null) {
            Gson gsonParser = new Gson();
            // Round-tripping through JSON turns each bean field into an entry under its JSON name;
            // Gson omits null fields by default, so those add no entry.
            String destJson = gsonParser.toJson(jumpBean);
            // A new Properties is created only when there is a bean to copy; with a null bean the
            // argument comes back unchanged, even when it is null.
            if (properties == null) properties = new Properties();
            // putAll overwrites entries with the same key, so bean values win over any already
            // present.
            properties.putAll(gsonParser.fromJson(destJson, new TypeToken<Properties>() {
            }.getType()));
        }

        return properties;
    }

    public static void report(Context context, String action, String area,
                              String name, String url, Properties extras) {
        trackClick(context, action, area, name, url, extras);
    }

    public static void trackEvent(Context context, String action, String area,
                                  String name, String url, Properties extras) {
        trackClick(context, action, area, name, url, extras);
    }

    public static String buildRoute(boolean useUnderline, String str1, String str2) {
        return joinWithSeparator(useUnderline, str1, str2);
    }

    public static String buildStatName(boolean useUnderline, String str1, String str2) {
        return joinWithSeparator(useUnderline, str1, str2);
    }

    public static Properties putJumpProperties(Properties properties, JumpBean jumpBean) {
        return mergeJumpBean(properties, jumpBean);
    }
}
