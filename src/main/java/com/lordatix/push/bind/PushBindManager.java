package com.lordatix.push.bind;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 推送 clientId 绑定状态
 */
public class PushBindManager {

    private static final String PREFS = "lordatix_push";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final PushBindManager INSTANCE = new PushBindManager();

    private PushBindManager() {
    }

    public static PushBindManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** 绑定成功后保存 clientId */
    public void saveClientId(Context context, String clientId) {
        prefs(context).edit().putString(KEY_CLIENT_ID, clientId).apply();
    }

    public boolean isClientIdUploaded(Context context) {
        return !TextUtils.isEmpty(prefs(context).getString(KEY_CLIENT_ID, ""));
    }
}
