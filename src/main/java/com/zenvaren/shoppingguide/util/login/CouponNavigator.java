package com.zenvaren.shoppingguide.util.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.lordatix.lib_base.entity.IntentDataBean;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.web.EasyWebActivity;

/**
 * 打开领券 / 购买链接
 * platform：0 淘宝，1 京东，2 拼多多
 */
public class CouponNavigator {

    public interface AuthCallback {
        void onAuthorized();
    }

    public interface LoginCallback {
        void onLoginSuccess();
    }

    /**
     * 未登录时去登录并返回 false
     */
    public static boolean checkLogin(Context context, LoginCallback callback) {
        if (UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
            return true;
        }
        Intent intent = LoginActivity.createIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * 淘宝授权检查：已授权返回 true，否则去授权并返回 false
     */
    public static boolean checkTbAuth(Context context, AuthCallback callback) {
        if (UserSession.getInstance().isTaobaoAuthorized(context)) {
            return true;
        }
        JumpNavigator.toTaobaoAuth(context);
        return false;
    }

    /**
     * 记录最近一次购买的商品来源
     */
    public static void recordOrigin(int originType, String goodsId, Context context) {
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences("coupon_origin", Context.MODE_PRIVATE);
        sp.edit().putInt("origin_type", originType).putString("goods_id", goodsId).apply();
    }

    public static void openCouponLink(Context context, String url, String backupUrl, int requestCode, int platform) {
        if (platform == 0 && !checkTbAuth(context, null)) {
            return;
        }
        openCouponLinkDirect(context, url, backupUrl, requestCode, platform);
    }

    /**
     * 先尝试用对应平台的客户端打开，失败时在应用内网页打开
     */
    public static void openCouponLinkDirect(Context context, String url, String backupUrl, int requestCode, int platform) {
        if (context == null || (TextUtils.isEmpty(url) && TextUtils.isEmpty(backupUrl))) {
            return;
        }
        String appUrl = url;
        if (platform == 0 && !TextUtils.isEmpty(url) && url.startsWith("http")) {
            appUrl = url.replaceFirst("^https?://", "taobao://");
        } else if (platform == 1 && !TextUtils.isEmpty(url) && url.startsWith("http")) {
            appUrl = "openapp.jdmobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"" + url + "\"}";
        }
        if (!TextUtils.isEmpty(appUrl)) {
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            if (!(context instanceof Activity)) {
                appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (appIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(appIntent);
                return;
            }
        }
        String webUrl = !TextUtils.isEmpty(url) && url.startsWith("http") ? url : backupUrl;
        if (TextUtils.isEmpty(webUrl)) {
            webUrl = url;
        }
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl(webUrl);
        bean.setType(requestCode);
        Intent webIntent = EasyWebActivity.newIntent(context, bean);
        if (!(context instanceof Activity)) {
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(webIntent);
    }

    public static void openCoupon(Context context, String url, String backupUrl, int requestCode, int platform) {
        openCouponLink(context, url, backupUrl, requestCode, platform);
    }

    public static void openCouponUrl(Context context, String url, String backupUrl, int requestCode, int platform) {
        openCouponLink(context, url, backupUrl, requestCode, platform);
    }

    /**
     * checkAuth 为 true 时先检查淘宝授权
     */
    public static void open(Context context, String url, String backupUrl, int requestCode, boolean checkAuth, int platform) {
        if (checkAuth) {
            openCouponLink(context, url, backupUrl, requestCode, platform);
        } else {
            openCouponLinkDirect(context, url, backupUrl, requestCode, platform);
        }
    }

    public static void openTbCoupon(Context context, String url, String backupUrl, int requestCode, boolean checkAuth, int platform) {
        open(context, url, backupUrl, requestCode, checkAuth, platform);
    }

    public static void openJdCoupon(Context context, String url, String backupUrl, int requestCode, int platform) {
        openCouponLinkDirect(context, url, backupUrl, requestCode, platform);
    }

    public static void openPddCoupon(Context context, String url, String backupUrl, int requestCode, int platform) {
        openCouponLinkDirect(context, url, backupUrl, requestCode, platform);
    }
}
