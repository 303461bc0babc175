package com.lordatix.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvaren.shoppingguide.page.user0719.net.ApiService;
import com.zenvaren.shoppingguide.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import server.GuideServer;

/**
 * 图片上传。向替身服务取七牛上传凭证，七牛 SDK 把文件传到替身的上传路径，回调给出文件名；凭证不对则回调失败。
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void imageGoesToStandInWithIssuedTokenOnly() throws Exception {
        String token = ApiService.INSTANCE.getQiniuToken(new HashMap<>()).blockingFirst().getData().getToken();
        File image = File.createTempFile("feedback", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 1, 2, 3};
        Files.write(image.toPath(), bytes);

        String[] result = new String[2];
        QiNiuManager.getInstance().uploadFileByPath(image.getPath(), "feedback_1.png", token, callback(result));
        assertTrue("no callback", AppStart.await(() -> result[0] != null || result[1] != null));
        assertEquals("feedback_1.png", result[0]);
        assertArrayEquals(bytes, GuideServer.uploaded("feedback_1.png"));

        String[] refused = new String[2];
        QiNiuManager.getInstance().uploadFileByPath(image.getPath(), "feedback_2.png", token.replace("local:", "other:"), callback(refused));
        assertTrue("no callback", AppStart.await(() -> refused[0] != null || refused[1] != null));
        assertEquals("feedback_2.png", refused[1]);
        assertNull(GuideServer.uploaded("feedback_2.png"));
    }

    /** result[0] = 成功的文件名, result[1] = 失败的文件名 */
    private static UploadCallback callback(String[] result) {
        return new UploadCallback() {
            public void onSuccess(String fileName) {
                result[0] = fileName;
            }

            public void onFailure(String fileName, String error) {
                result[1] = fileName;
            }

            public void onProgress(double progress) {
            }

            public void onStart(String fileName) {
            }

            public void onPause(String fileName) {
            }

            public void onCancel(String fileName) {
            }
        };
    }
}
