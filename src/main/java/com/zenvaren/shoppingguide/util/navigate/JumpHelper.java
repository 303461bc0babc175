package com.zenvaren.shoppingguide.util.navigate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.JumpBean;
import com.zenvaren.shoppingguide.GuideApplication;

/**
 * 按跳转类型打开对应页面（运营位、推送、网页桥接等共用）
 * jump_type：1 商品详情，2 网页，3/4 原生页面（jump_value 为页面名），5 集合页，6 九块九，
 * 7 接口商品列表，8 领券，9 淘礼金，10 分享，11 订单，12 自定义页，13 专辑，14 需登录的网页，
 * 15 全屏网页，16 云发单购买，17 品牌详情，18 淘宝授权页，19 消息详情，其他：链接按网页打开，否则按页面名
 */
public class JumpHelper {

    public static void jump(Context context, JumpBean jumpBean, String route) {
        jump(jumpBean, route, null, context);
    }

    public static void jump(JumpBean jumpBean, String route, Context context) {
        jump(jumpBean, route, null, context);
    }

    public static void jump(JumpBean jumpBean, String route, String title, Context context) {
        if (jumpBean == null || context == null) {
            return;
        }
        IntentDataBean bean = new IntentDataBean();
        bean.setType(jumpBean.getJump_type());
        bean.setUrl(jumpBean.getJump_value());
        bean.setTitle(TextUtils.isEmpty(jumpBean.getJump_title()) ? title : jumpBean.getJump_title());
        bean.setSub_column(jumpBean.getJump_sub_column());
        bean.setEventRoute(route);
        jump(bean, context);
    }

    public static void handleJump(Context context, JumpBean jumpBean, String route) {
        jump(jumpBean, route, null, context);
    }

    public static void handleJump(JumpBean jumpBean, String route, Context context) {
        jump(jumpBean, route, null, context);
    }

    public static void handleJump(JumpBean jumpBean, String route, String title, Context context) {
        jump(jumpBean, route, title, context);
    }

    public static void openJump(Activity activity, JumpBean jumpBean, String route) {
        jump(jumpBean, route, null, activity);
    }

    public static void jump(IntentDataBean bean, Context context) {
        if (bean == null || context == null) {
            return;
        }
        boolean isActivity = context instanceof Activity;
        String url = bean.getUrl() == null ? "" : bean.getUrl();
        switch (bean.getType()) {
            case 1:
                Activity activity = isActivity ? (Activity) context : GuideApplication.getCurrentActivity();
                if (activity != null) {
                    IntentNavigator.openGoodsDetail(activity, true, null, bean);
                } else {
                    IntentNavigator.openIndexFromPush(context, false, null, bean);
                }
                break;
            case 2:
                IntentNavigator.openEasyWeb(context, isActivity, null, bean);
                break;
            case 3:
            case 4:
                IntentNavigator.dispatchUrl(context, isActivity, null, bean);
                break;
            case 5:
                IntentNavigator.openGatherGoodsList(context, isActivity, null, bean);
                break;
            case 6:
                IntentNavigator.openNineGather(context, isActivity, null, false, bean);
                break;
            case 7:
                IntentNavigator.openApiGoodsList(context, isActivity, null, bean);
                break;
            case 8:
                IntentNavigator.openCouponPage(context, isActivity, null, bean);
                break;
            case 9:
                IntentNavigator.openTljPage(context, isActivity, null, bean);
                break;
            case 10:
                IntentNavigator.openShareActivity(context, isActivity, null, bean);
                break;
            case 11:
                IntentNavigator.openOrderList(context, isActivity, null, bean);
                break;
            case 12:
                IntentNavigator.openCustomPage(context, isActivity, null, bean);
                break;
            case 13:
                IntentNavigator.openCustomAlbum(context, isActivity, null, bean);
                break;
            case 14:
                IntentNavigator.openEasyWebWithLogin(context, isActivity, null, bean);
                break;
            case 15:
                IntentNavigator.openEasyWebTop(context, isActivity, null, bean);
                break;
            case 16:
                IntentNavigator.openBuyCloudBillWeb(context, isActivity, null, bean);
                break;
            case 17:
                IntentNavigator.openBrandDetail(context, isActivity, null, bean);
                break;
            case 18:
                IntentNavigator.openTbWebAuth(context, url);
                break;
            case 19:
                IntentNavigator.openMsgDetail(context, isActivity, null, url);
                break;
            default:
                if (url.startsWith("http")) {
                    IntentNavigator.openEasyWeb(context, isActivity, null, bean);
                } else if (!TextUtils.isEmpty(url)) {
                    IntentNavigator.dispatchUrl(context, isActivity, null, bean);
                }
                break;
        }
    }
}
