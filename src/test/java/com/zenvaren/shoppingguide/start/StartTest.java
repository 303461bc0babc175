package com.zenvaren.shoppingguide.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.zenvaren.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.zenvaren.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.zenvaren.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.page.launcher.LauncherAdActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

/**
 * 启动流程：启动页 -> 首页，首页底部各 Tab，以及替身服务不可用时的启动。
 * 后端替身、页面跟随和取文字都用 AppStart 的。
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final String[] TITLES = {"首页", "9块9", "分类", "咚咚抢", "我的"};
    private static final Class<?>[] TABS = {IndexHomeNewFragment.class, IndexNineNewFragment.class,
            IndexCategoryPro2Fg.class, IndexDdqNewFragment.class, MineFragment.class};
    /** 各 Tab 显示的替身数据（data.json）；“我的”未登录时没有 */
    private static final String[] SHOWS = {"三只松鼠每日坚果30包", "三只松鼠坚果大礼包每日坚果混合装750g", "母婴",
            "已抢128000件", null};
    /** 等待文字出现的最长真实时间 */
    private static final long WAIT_MILLIS = 6000;

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void startOpensHomeWithGoods() throws Exception {
        assertTab(openIndex(), 0);
    }

    @Test
    public void eachBottomTabOpensItsFragment() throws Exception {
        IndexActivity index = openIndex();
        LinearLayout tabs = index.getIndicatorBase();
        assertEquals(TITLES.length, tabs.getChildCount());
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            assertEquals(TITLES[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            assertTrue(TITLES[i] + " tab is not clickable", tabs.getChildAt(i).performClick());
            assertTab(index, i);
        }
    }

    /** 替身服务不可用：启动广告请求失败，启动页照样打开首页（LauncherAdPresenter 的 onError） */
    @Test
    public void startWithServerDownStillOpensHome() throws Exception {
        String server = System.getProperty("guide.server");
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("guide.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            IndexActivity index = openIndex();
            assertTrue(index.getWindow().getDecorView().isShown() && !index.isFinishing());
        } finally {
            System.setProperty("guide.server", server);
        }
    }

    /** 像用户那样打开应用两次：首次停在引导页，再次打开时启动页倒计时后打开首页 */
    public static IndexActivity openIndex() throws Exception {
        return openIndexPage().get();
    }

    public static ActivityController<IndexActivity> openIndexPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LauncherAdActivity.class.getName(), launch.getComponent().getClassName());
        assertNull("the first start should stay on the guide",
                AppStart.settle(Robolectric.buildActivity(LauncherAdActivity.class, launch).setup().get(), app));
        Intent next = AppStart.settle(Robolectric.buildActivity(LauncherAdActivity.class, launch).setup().get(), app);
        assertEquals("the launcher did not open the home page", IndexActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(IndexActivity.class, next).setup();
    }

    /** 第 position 个 Tab 的 Fragment 已添加、可见、在屏幕上，并显示出它的替身数据 */
    private static void assertTab(IndexActivity index, int position) throws InterruptedException {
        Fragment tab = null;
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            tab = TABS[position].isInstance(f) ? f : tab;
        }
        assertNotNull(TITLES[position] + ": no " + TABS[position].getSimpleName(), tab);
        String shown = await(tab.getView(), SHOWS[position]);
        int[] at = new int[2];
        tab.getView().getLocationOnScreen(at);
        assertEquals(TITLES[position] + " is not the current page", position, index.getViewPager().getCurrentItem());
        assertTrue(TITLES[position] + " is not shown", tab.isAdded() && tab.isVisible() && tab.getUserVisibleHint()
                && tab.getView().isShown() && at[0] == 0);
        assertTrue(TITLES[position] + " does not show " + SHOWS[position] + ", but:\n" + shown,
                SHOWS[position] == null || shown.contains(SHOWS[position]));
    }

    /** 运行主线程和后台请求（有上限），直到 view 里显示出 text；返回显示的文字 */
    private static String await(View view, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        StringBuilder shown;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
            AppStart.collect(view, shown = new StringBuilder());
        } while (text != null && !shown.toString().contains(text) && System.currentTimeMillis() < end);
        return shown.toString();
    }
}
