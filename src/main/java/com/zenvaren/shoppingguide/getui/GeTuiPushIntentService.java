/*
 * Receives the push SDK's callbacks and, except for pass-through messages, only logs them.
 * onReceiveMessageData sends a receipt to the SDK, decodes the payload as JSON into a
 * GeTuiPushEntity and hands it to NotificationHelper.show, which posts the system notification.
 * onReceiveCommandResult sends command results to one of four private handlers by action number.
 * Three of those handlers turn a numeric result code into a string resource and log it. Each
 * callback gets its own Context, so none of them needs another to have run first.
 */
package com.zenvaren.shoppingguide.getui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.GeTuiPushEntity;
import com.lordatix.lib_base.json.GsonUtil;
import com.google.gson.JsonParseException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

public class GeTuiPushIntentService extends GTIntentService {

    private static final String TAG = "GeTuiPushIntentService";

    private Context appContext;

    @SuppressLint("LongLogTag")
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
        appContext = context.getApplicationContext();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.d(TAG, "------------onReceiveMessageData-----处理透传消息------------");
        appContext = context.getApplicationContext();
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // 第三方回执调用接口
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The receipt above is sent before the payload is checked, so a message with a null or
        // empty payload is still acknowledged with its task and message ids.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Decodes with the platform default charset; if the decoded text is empty, parsing is
            // skipped and no notification is shown.
            String data = new String(payload);
            Log.d(TAG, "------------onReceiveMessageData-----处理透传消息------------" + data);
            if (!TextUtils.isEmpty(data)) {
                try {
                    // Gson's syntax errors subclass JsonParseException, so malformed JSON is only
                    // logged. A JSON null literal gives a null entity, which show ignores.
                    NotificationHelper.show(context, GsonUtil.getGson().fromJson(data,GeTuiPushEntity.class));
                } catch (JsonParseException e) {
                    Log.e(TAG, "JsonParseException" + e.toString());
                }
            }
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        appContext = context.getApplicationContext();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        // Action 10009 goes with SetTagCmdMessage, 10010 with BindAliasCmdMessage, 10011 with
        // UnBindAliasCmdMessage and 10006 with FeedbackCmdMessage, as the casts below require; any
        // other action is only logged above.
        int cmd = cmdMessage.getAction();

        if (cmd == 10009) {
            handleSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (cmd == 10010) {
            handleBindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (cmd == 10011) {
            handleUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((cmd == 10006)) {
            handleFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Only logs the fields of a notification-type message; nothing is posted here, unlike
        // pass-through messages, which go through NotificationHelper.
        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId() + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId()
                + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Clicks are only logged here; taps on notifications this app posts itself go to
        // PushNotiyClickReceiver instead.
        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId() + "\npkg = " + msg.getPkgName() + "\ncid = "
                + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * Parses the code string as an integer and uses it to pick a string resource, falling back to
     * add_tag_unknown_exception for any unlisted code. Example: code "20003" picks
     * add_tag_error_repeat, while "20005" keeps the fallback.
     */
    private void handleSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = R.string.add_tag_unknown_exception;
        // The code must be a decimal integer string; Integer.valueOf throws NumberFormatException
        // for null or other text, and nothing in this class catches it.
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;

            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            default:
                break;
        }

        // The chosen resource id is resolved through the service's own resources, so the logged
        // text follows the app's current locale.
        Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Same scheme as handleSetTagResult but for bind-alias results, using the 300xx codes with
     * bind_alias_unknown_exception as the fallback. Code 30004 is not listed, so it logs the
     * fallback text.
     */
    private void handleBindAliasResult(BindAliasCmdMessage bindAliasCmdMsg) {
        String sn = bindAliasCmdMsg.getSn();
        String code = bindAliasCmdMsg.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;

            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;

            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;

            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;

            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;

            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;

            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;

            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;

            default:
                break;
        }

        Log.d(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Maps the same codes as handleBindAliasResult and differs only in choosing the unbind_alias
     * string resources.
     */
    private void handleUnBindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMsg) {
        String sn = unBindAliasCmdMsg.getSn();
        String code = unBindAliasCmdMsg.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;

            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;

            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;

            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;

            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;

            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;

            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;

            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;

            default:
                break;
        }

        Log.d(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Unlike the other handlers, no code is mapped here; the feedback fields, including the action
     * id and result, are logged as they arrive.
     */
    private void handleFeedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = "
                + actionid + "\nresult = " + result + "\ncid = " + cid
                + "\ntimestamp = " + timestamp);
    }

}
