package com.zenvaren.shoppingguide.util.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.zenvaren.shoppingguide.util.track.click.event.GAEntity;
import com.zenvaren.shoppingguide.util.track.click.event.GAHelper;

import java.io.Serializable;

/**
 * 打开商品详情
 */
public class GoodsDetailNavigator {

    public static void openGoodsDetail(Activity activity, IntentGoodsDetailBean bean) {
        if (activity == null || bean == null) {
            return;
        }
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", (Serializable) bean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void open(Activity activity, IntentGoodsDetailBean bean) {
        openGoodsDetail(activity, bean);
    }

    public static void toGoodsDetail(Activity activity, IntentGoodsDetailBean bean) {
        openGoodsDetail(activity, bean);
    }

    /**
     * 打点后打开详情，entity 为空时不打点
     */
    public static void toGoodsDetail(Activity activity, IntentGoodsDetailBean bean, GAEntity entity) {
        if (entity != null && activity != null) {
            GAHelper.trackClick(activity.getApplicationContext(), entity.getEventType(), entity.getElementName(),
                    entity.getPagePath(), entity.getClickType(), entity.getProperties());
            if (bean != null) {
                bean.setEventRoute(GAHelper.joinWithSeparator(false, entity.getPagePath(), entity.getElementName()));
            }
        }
        openGoodsDetail(activity, bean);
    }
}
