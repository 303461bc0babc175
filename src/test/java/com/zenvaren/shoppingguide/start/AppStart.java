package com.zenvaren.shoppingguide.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;
import com.lordatix.lib_base.entity.ResponseUser;
import com.zenvaren.shoppingguide.config.UserSession;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.GuideServer;

/**
 * 启动命令的宿主：在 Robolectric 里启动清单中的 MAIN/LAUNCHER 页面（后端替身在本进程内），
 * 跟随每个页面启动的下一个页面，逐屏打印可见文字。也是启动页的测试：启动页必须显示出来。
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static final int MAX_SCREENS = 5;
    /** 每屏最长等待（真实时间）：后台线程访问替身服务、倒计时 */
    private static final long SCREEN_MILLIS = 8000;
    /** 文字连续不变这么多轮（每轮约 100ms）即视为页面已稳定 */
    private static final int STABLE_ROUNDS = 20;

    /** 在 Application 创建（它的 onCreate 已经发请求）之前启动替身服务 */
    @BeforeClass
    public static void startServer() throws Exception {
        int port = GuideServer.start(0);
        System.setProperty("guide.server", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopServer() {
        GuideServer.stop();
        System.clearProperty("guide.server");
    }

    @Test
    public void start() throws Exception {
        List<String> shown = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest has no MAIN/LAUNCHER activity", intent);
        String launcher = intent.getComponent().getClassName();
        boolean relaunched = false;
        while (intent != null && shown.size() < MAX_SCREENS) {
            String name = intent.getComponent().getClassName();
            Activity activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                        .setup().get();
            } catch (Throwable e) {
                failed(name, "start", e);
                break;
            }
            Intent next = null;
            try {
                next = settle(activity, app);
            } catch (Throwable e) {
                failed(name, "run", e);
            }
            System.out.println("=== " + name + (relaunched && name.equals(launcher) ? " (app opened again)" : "") + " ===");
            System.out.print(screenText(activity));
            shown.add(name);
            if (next == null && !relaunched && name.equals(launcher)) {
                // 首次打开停在引导页：像用户那样再打开一次应用
                relaunched = true;
                next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            }
            intent = resolve(next, app);
        }
        System.out.println("=== screens: " + shown + " ===");
        assertEquals("the launcher screen was not shown", launcher, shown.isEmpty() ? null : shown.get(0));
    }

    /** 运行主线程和后台请求，直到 done 或 8 秒（真实时间） */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + SCREEN_MILLIS;
        boolean held;
        while (!(held = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return held;
    }

    /** from 启动的下一个页面：须是 type，建好并显示 */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        assertEquals(type.getName(), next == null || next.getComponent() == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** 页面里（含子 Fragment）第一个 type 的 Fragment */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            T found = type.isInstance(f) ? type.cast(f) : f == null || !f.isAdded() ? null
                    : find(f.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** view 里可见的文字，一行一个 */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view != null) {
            collect(view, out);
        }
        return out.toString();
    }

    /** 以数据文件里的用户（user.phone 与 user.password）在替身服务登录，并像登录页那样保存 */
    public static void logIn(Context context) throws Exception {
        URL url = new URL(System.getProperty("guide.server") + "api/user/login-by-code?phone=13800138000&code=123456");
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            UserSession.getInstance().saveLogin(context, new Gson().fromJson(in, ResponseUser.class), "13800138000");
        }
    }

    /** 让主线程和后台工作运行（时钟随之前进），直到启动了下一个页面、页面稳定或超时 */
    static Intent settle(Activity activity, Application app) throws InterruptedException {
        long deadline = System.currentTimeMillis() + SCREEN_MILLIS;
        String last = null;
        int stable = 0;
        while (System.currentTimeMillis() < deadline && stable < STABLE_ROUNDS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return next;
            }
            String text = screenText(activity);
            stable = text.equals(last) ? stable + 1 : 0;
            last = text;
            Thread.sleep(100);
        }
        return null;
    }

    /** 下一个页面的显式 Intent；不在本应用内则打印并结束 */
    private static Intent resolve(Intent next, Application app) {
        if (next == null) {
            return null;
        }
        if (next.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
            if (info == null || info.activityInfo == null) {
                System.out.println("=== leaves the app: " + next + " ===");
                return null;
            }
            next.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        return next;
    }

    private static void failed(String name, String what, Throwable e) {
        System.out.println("!!! " + name + " failed to " + what + ": " + e);
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t != e) {
                System.out.println("    caused by: " + t);
            }
            int n = 0;
            for (StackTraceElement el : t.getStackTrace()) {
                if (el.getClassName().startsWith("com.zenvaren.") || el.getClassName().startsWith("com.lordatix.")
                        || n < 2) {
                    System.out.println("      at " + el);
                }
                n++;
            }
        }
    }

    /** 页面（及正在显示的对话框）中每个可见 TextView 的文字，一行一个 */
    private static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        if (activity.getWindow() != null) {
            collect(activity.getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null
                && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity)) {
            out.append("  [dialog]\n");
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    public static void collect(View view, StringBuilder out) {
        // 不可见的、横向在屏幕之外的（如 ViewPager 的其他页）不算；下方可滚动到的算
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getVisibility() != View.VISIBLE || at[0] >= view.getRootView().getWidth() && at[0] > 0
                || at[0] + view.getWidth() <= 0) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(text.toString().trim().replaceAll("\\s*\\n\\s*", " / ")).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
