package com.zenvaren.shoppingguide.util.login;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_view.web.jsbridge.Callback;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

import org.json.JSONObject;

/**
 * 网页 JS 桥的跳转处理：商品详情、通用跳转、顶部颜色
 */
public class IntentHandlers {

    /**
     * {"id": 商品id, "goods_type": 平台, "origin": 来源}
     */
    public static void handleDetail(Activity activity, WebView webView, JSONObject data, Callback callback) {
        if (activity == null || data == null) {
            return;
        }
        String id = data.optString("id", data.optString("goods_id", ""));
        if (TextUtils.isEmpty(id)) {
            return;
        }
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(id);
        bean.setGoodsType(data.optInt("goods_type", 0));
        bean.setFromType(20011);
        bean.setEventRoute(webView != null ? webView.getUrl() : "");
        GoodsDetailNavigator.openGoodsDetail(activity, bean);
    }

    /**
     * {"jump_type": 类型, "jump_value": 值, "jump_title": 标题}
     */
    public static void handleCommon(Activity activity, WebView webView, JSONObject data, Callback callback) {
        if (activity == null || data == null) {
            return;
        }
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(data.optInt("jump_type"));
        jumpBean.setJump_value(data.optString("jump_value", ""));
        jumpBean.setJump_title(data.optString("jump_title", ""));
        JumpHelper.jump(activity, jumpBean, webView != null ? webView.getUrl() : "");
    }

    /**
     * {"color": "#RRGGBB"}：状态栏跟随网页顶部颜色
     */
    public static void handleColor(Activity activity, WebView webView, JSONObject data, Callback callback) {
        if (activity == null || data == null) {
            return;
        }
        String color = data.optString("color", "");
        if (TextUtils.isEmpty(color) || Build.VERSION.SDK_INT < 21) {
            return;
        }
        try {
            activity.getWindow().setStatusBarColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void intentDetail(Activity activity, WebView webView, JSONObject data, Callback callback) {
        handleDetail(activity, webView, data, callback);
    }

    public static void intentCommon(Activity activity, WebView webView, JSONObject data, Callback callback) {
        handleCommon(activity, webView, data, callback);
    }

    public static void intentColor(Activity activity, WebView webView, JSONObject data, Callback callback) {
        handleColor(activity, webView, data, callback);
    }
}
