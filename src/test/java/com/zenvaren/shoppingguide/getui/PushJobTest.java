package com.zenvaren.shoppingguide.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.web.EasyWebActivity;
import com.zenvaren.shoppingguide.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * 个推透传消息到达 -> 系统通知；应用未在运行时点击通知，经首页打开消息指定的页面。
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void messageShowsNotificationAndClickOpensNamedPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String payload = "{\"taskId\":7,\"message\":{\"title\":\"新手帮助\",\"content\":\"领券再买更省钱\"},"
                + "\"jump\":{\"jump_type\":2,\"jump_value\":\"" + System.getProperty("guide.server") + "web/help\",\"jump_title\":\"新手帮助\"}}";
        List<Notification> shown = receive("7", payload);
        assertEquals(1, shown.size());
        assertEquals("新手帮助", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("领券再买更省钱", shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        // 应用不在运行：点击通知 -> 首页 -> 消息指定的网页
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo();
        other.processName = "com.android.systemui";
        other.pid = android.os.Process.myPid() + 1;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(other));
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent index = shadowOf(app).getNextStartedActivity();
        assertNotNull("the click opened nothing", index);
        assertEquals(IndexActivity.class.getName(), index.getComponent().getClassName());
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class, index).setup().get();
        EasyWebActivity web = AppStart.next(home, EasyWebActivity.class);
        assertTrue(AppStart.text(web.getWindow().getDecorView()).contains("新手帮助"));
    }

    /** 任务号较长的消息（应用 id 拼上任务号超出 int）也显示通知 */
    @Test
    public void messageWithLongTaskIdShowsNotification() {
        List<Notification> shown = receive("1024", "{\"taskId\":1024,\"message\":{\"title\":\"今日上新\",\"content\":\"好券已到\"}}");
        assertEquals(1, shown.size());
        assertEquals("今日上新", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /** 应用启动时注册的个推接收服务收到透传消息，返回系统通知栏的通知 */
    private static List<Notification> receive(String taskId, String payload) {
        Application app = RuntimeEnvironment.getApplication();
        GTIntentService service = (GTIntentService) Robolectric.buildService(
                PushManager.getInstance().intentServiceClass.asSubclass(android.app.Service.class)).create().get();
        service.onReceiveMessageData(service, new GTTransmitMessage("app", taskId, "m" + taskId, app.getPackageName(), null,
                payload.getBytes(StandardCharsets.UTF_8)));
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
