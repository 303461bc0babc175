package com.zenvaren.shoppingguide.util.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvaren.shoppingguide.config.DialogManager;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.personal.MineSteps;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipInputStream;

import server.GuideServer;

/**
 * 启动时的更新检查。替身服务的最新版本高于已装版本（清单 versionCode 1）时首页弹出更新弹窗，立即更新下载
 * 替身给出的安装包；不高于时不弹。
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {

    private static final String TAG = "appUpdateRemindDialogFragment";

    @Before
    public void clearDialogs() {
        // 弹窗队列是应用级的单例，之前的测试可能留下显示中的弹窗：像首页退出时那样清空
        DialogManager.getInstance().setDialogDisplaying(false);
        DialogManager.getInstance().clearAll();
    }

    @After
    public void stopServer() {
        AppStart.stopServer();
        System.clearProperty("guide.server.data");
    }

    @Test
    public void startOffersNewerVersionOfStandIn() throws Exception {
        serveLatestVersion(2, "1.1.0");
        ActivityController<IndexActivity> home = StartTest.openIndexPage();
        // 首次打开先弹新手介绍（优先级更高），关掉它之后轮到更新弹窗
        AppStart.await(() -> home.get().getSupportFragmentManager().findFragmentByTag("newIntroTipDialogFragment") != null);
        Fragment intro = home.get().getSupportFragmentManager().findFragmentByTag("newIntroTipDialogFragment");
        if (intro != null) {
            ((DialogFragment) intro).dismiss();
        }
        Fragment[] dialog = {null};
        assertTrue("no update dialog", awaitUpdateDialog(home.get(), dialog));
        // 转屏：首页不恢复弹窗，重建的首页重新弹出更新弹窗
        IndexActivity index = home.recreate().get();
        assertTrue("no update dialog after rotation", awaitUpdateDialog(index, dialog));
        assertTrue(AppStart.text(dialog[0].getView()).contains("修复已知问题"));
        // 立即更新：系统下载器下载替身服务给出的安装包
        MineSteps.click(dialog[0].getView(), "立即更新");
        ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager) index.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        URLConnection apk = new URL(Shadows.shadowOf(downloads.getRequest(0)).getUri().toString()).openConnection();
        assertEquals("application/vnd.android.package-archive", apk.getContentType());
        try (ZipInputStream zip = new ZipInputStream(apk.getInputStream())) {
            assertNotNull("the apk is no zip", zip.getNextEntry());
        }
        // 下载完成（像系统下载器那样写好安装包并广播）：打开安装器，给出安装包的 FileProvider 地址
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(downloads.getRequest(0));
        try (InputStream in = apk.getURL().openStream()) {
            Files.copy(in, Paths.get(request.getDestination().getPath()));
        }
        index.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.getId()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent install = Shadows.shadowOf(index).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString(), install.getData().toString().startsWith("content://" + index.getPackageName() + ".fileprovider/"));
    }

    @Test
    public void startOffersNothingWhenInstalledIsLatest() throws Exception {
        serveLatestVersion(1, "1.0.0");
        IndexActivity index = StartTest.openIndex();
        assertTrue("no update check", AppStart.await(() -> GuideServer.asked("app/update")));
        AppStart.await(() -> false);
        assertNull(index.getSupportFragmentManager().findFragmentByTag(TAG));
    }

    private static boolean awaitUpdateDialog(IndexActivity index, Fragment[] dialog) throws InterruptedException {
        return AppStart.await(() -> (dialog[0] = index.getSupportFragmentManager().findFragmentByTag(TAG)) != null
                && dialog[0].getView() != null && AppStart.text(dialog[0].getView()).contains("1.1.0"));
    }

    /** 数据文件的副本，其中最新版本为 code / name */
    private static void serveLatestVersion(int code, String name) throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("app_update").addProperty("latest_version_code", code);
        data.getAsJsonObject("app_update").addProperty("latest_version_name", name);
        File file = File.createTempFile("data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("guide.server.data", file.getPath());
        AppStart.startServer();
    }
}
