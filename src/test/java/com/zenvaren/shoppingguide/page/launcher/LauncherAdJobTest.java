package com.zenvaren.shoppingguide.page.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvaren.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * 首次启动记下版本（引导页可翻到最后一页），再次启动显示替身的开屏广告（倒计时 show_time），点击广告经首页打开广告的商品。
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherAdJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void nextStartShowsAdAndClickOpensItsGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LauncherAdActivity first = Robolectric.buildActivity(LauncherAdActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, first.getBottomLayout().getVisibility());
        // 引导页：三页占位图，翻到最后一页时指示器隐藏
        assertEquals(3, first.getViewPager().getAdapter().getCount());
        assertEquals(View.VISIBLE, first.getIndicator().getVisibility());
        first.getViewPager().setCurrentItem(2);
        assertEquals(View.GONE, first.getIndicator().getVisibility());
        LauncherAdActivity launcher = Robolectric.buildActivity(LauncherAdActivity.class, launch).setup().get();
        AppStart.await(() -> launcher.getAdImage().hasOnClickListeners());
        assertEquals(View.GONE, launcher.getBottomLayout().getVisibility());
        assertEquals("3", launcher.getCountdownView().getText().toString());
        assertTrue(launcher.getAdImage().getDrawable() != null && launcher.getAdImage().performClick());
        Intent index = shadowOf(launcher).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), index.getComponent().getClassName());
        GoodsDetailActivity detail = AppStart.next(Robolectric.buildActivity(IndexActivity.class, index).setup().get(),
                GoodsDetailActivity.class);
        AppStart.await(() -> AppStart.text(detail.getWindow().getDecorView()).contains("三只松鼠坚果大礼包"));
        assertTrue(AppStart.text(detail.getWindow().getDecorView()).contains("三只松鼠坚果大礼包每日坚果混合装750g"));
    }

    /** 开屏广告倒计时中按返回离开：倒计时停下，不再自己打开首页 */
    @Test
    public void leavingAdStopsItsCountdown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LauncherAdActivity.class, launch).setup();
        ActivityController<LauncherAdActivity> next = Robolectric.buildActivity(LauncherAdActivity.class, launch).setup();
        AppStart.await(() -> next.get().getAdImage().hasOnClickListeners());
        next.pause().stop().destroy();
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(next.get()).getNextStartedActivity());
    }
}
