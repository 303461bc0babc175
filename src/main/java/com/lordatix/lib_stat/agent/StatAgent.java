package com.lordatix.lib_stat.agent;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * 行为统计：记录会话起止、点击与事件（本地记录，不上报外部服务）
 */
public class StatAgent {

    private static final String TAG = "StatAgent";
    private static final List<String> RECORDS = Collections.synchronizedList(new ArrayList<String>());
    private static long sessionStart;

    /** 会话开始 */
    public static void begin() {
        sessionStart = System.currentTimeMillis();
        record("session_begin");
    }

    /** 会话结束 */
    public static void end() {
        long duration = sessionStart > 0 ? System.currentTimeMillis() - sessionStart : 0;
        sessionStart = 0;
        record("session_end duration=" + duration);
    }

    public static void onClick(Context context, String action, String area, String name, String url, Properties extras) {
        record("click action=" + action + " area=" + area + " name=" + name + " url=" + url
                + (extras == null ? "" : " extras=" + extras));
    }

    public static void onEvent(Context context, String eventId, String label) {
        record("event " + eventId + " label=" + label);
    }

    private static void record(String entry) {
        RECORDS.add(entry);
        Log.d(TAG, entry);
    }
}
