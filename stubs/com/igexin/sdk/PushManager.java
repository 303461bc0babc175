// Stand-in for GeTui's PushManager (com.igexin.sdk): the push server is outside, so initialisation, registration
// and feedback are only recorded (fields a test can read); no client id is ever assigned.
package com.igexin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public volatile Class<?> pushServiceClass;
    public volatile Class<?> intentServiceClass;
    /** 每条回执：taskId, messageId, actionId */
    public final List<Object[]> feedbacks = Collections.synchronizedList(new ArrayList<>());

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userPushService) {
        pushServiceClass = userPushService;
    }

    public void registerPushIntentService(Context context, Class<?> userIntentService) {
        intentServiceClass = userIntentService;
    }

    /** 未连上个推服务器，没有 clientid */
    public String getClientid(Context context) {
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        feedbacks.add(new Object[]{taskId, messageId, actionId});
        return false;
    }
}
