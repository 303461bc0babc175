package com.zenvaren.shoppingguide;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.lordatix.analytics.AnalyticsManager;
import com.zenvaren.shoppingguide.config.ConfigDataCache;
import com.zenvaren.shoppingguide.config.InitDataManager;
import com.zenvaren.shoppingguide.getui.GeTuiPushIntentService;
import com.zenvaren.shoppingguide.getui.GeTuiPushService;
import com.zenvaren.shoppingguide.model.SystemDt;
import com.zenvaren.shoppingguide.model.db.App_Config;

import org.litepal.LitePal;

import java.lang.ref.WeakReference;

/**
 * 应用入口：初始化数据库、网络缓存配置，并跟踪当前显示的 Activity
 */
public class GuideApplication extends Application {

    private static GuideApplication instance;

    private static WeakReference<Activity> topActivity;

    private SystemDt.DataEntity systemConfig;

    private Drawable placeholderDrawable;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 跟踪前台 Activity
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // 数据库
        LitePal.initialize(this);
        // 首页初始化数据、个人中心配置（内部创建 HTTP 客户端）
        ConfigDataCache.getInstance().init(this);
        // 全局提示
        com.zenvaren.shoppingguide.widget.toast.ToastManager.getInstance().init(this);
        // 个推：推送服务与接收消息的服务
        PushManager.getInstance().initialize(this, GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(this, GeTuiPushIntentService.class);
        // 统计
        AnalyticsManager.getInstance().initAnalytics(this);
    }

    public static GuideApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance == null ? null : instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    /**
     * 当前显示的 Activity，没有时返回应用 Context
     */
    public static Context getCurrentContext() {
        Activity activity = getTopActivity();
        return activity != null ? activity : getAppContext();
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    public static Activity getTopActivity() {
        Activity activity = topActivity == null ? null : topActivity.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    public static SystemDt.DataEntity getSystemConfig() {
        if (instance == null) {
            return new SystemDt.DataEntity();
        }
        if (instance.systemConfig == null) {
            instance.systemConfig = new SystemDt.DataEntity();
        }
        return instance.systemConfig;
    }

    public SystemDt.DataEntity.CustomColorEntity getCustomColor() {
        return getSystemConfig().getCustomColor();
    }

    public App_Config getAppConfig() {
        return InitDataManager.getInstance().getAppConfig();
    }

    /**
     * 全局占位图，未设置时各处使用默认占位资源
     */
    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    private static class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity != null && topActivity.get() == activity) {
                topActivity = null;
            }
        }
    }
}
