package com.zenvaren.shoppingguide.page.detail0715.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.GridView;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.GoodsShareActivity;
import com.zenvaren.shoppingguide.page.detail.GoodsSharePosterMakeActivity;
import com.zenvaren.shoppingguide.page.detail0715.DetailJobTest;
import com.zenvaren.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.start.StartTest;
import com.zenvaren.shoppingguide.start.AppStart;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;


/**
 * 商品详情 -> 分享页（分享文案、保存分享图片、制作海报）。
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void detailShareShowsTextSavesPictureAndMakesPoster() throws Exception {
        GoodsDetailActivity detail = DetailJobTest.openFromHome();
        // 底栏“口令”：分享文案复制到剪贴板
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(detail.findViewById(R.id.linear_detail_copy_text).performClick());
        DetailJobTest.await(clipboard::hasPrimaryClip);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("打开手机淘宝"));
        assertTrue(detail.findViewById(R.id.linear_detail_bottom_new_share).performClick());
        GoodsShareActivity share = AppStart.next(detail, GoodsShareActivity.class);
        EditText text = share.findViewById(R.id.edit_goods_share_text);
        DetailJobTest.await(() -> text.getText().toString().contains("打开手机淘宝"));
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("三只松鼠坚果大礼包每日坚果混合装750g\n原价89.9元，券后59.9元"));

        // 分享图片：分享面板选微信好友，图片交给分享 SDK（替身只记录，不报成功）
        ShareAction.SENT.clear();
        assertTrue(share.findViewById(R.id.linear_goods_share_pic).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment panel = (DialogFragment) share.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment");
        GridView grid = panel.getView().findViewById(R.id.grid_pop_share);
        assertEquals("微信好友", AppStart.text(grid.getChildAt(0)).trim());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        DetailJobTest.await(() -> !ShareAction.SENT.isEmpty());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SENT.get(0).getPlatform());
        assertNotNull(ShareAction.SENT.get(0).getImage());

        assertTrue(share.findViewById(R.id.tv_goods_share_make_poster).performClick());
        GoodsSharePosterMakeActivity poster = AppStart.next(share, GoodsSharePosterMakeActivity.class);
        String shown = AppStart.text(poster.getWindow().getDecorView());
        assertTrue(shown, shown.contains("三只松鼠坚果大礼包每日坚果混合装750g") && shown.contains("59.9") && shown.contains("30元券")
                && shown.contains("日前有效"));
        // 保存海报：海报视图画成图片写入相册目录
        File album = new File(Environment.getExternalStorageDirectory(), "image");
        assertTrue(poster.findViewById(R.id.tv_poster_make_save).performClick());
        File[] saved = album.listFiles((dir, name) -> name.startsWith("600100000001_"));
        assertTrue("the poster was not saved", saved != null && saved.length == 1 && saved[0].length() > 0);
    }

    /** 无券商品（乌龙茶试饮装）的海报不显示券额与券期 */
    @Test
    public void noCouponGoodsPosterShowsNoCoupon() throws Exception {
        GoodsDetailActivity detail = DetailJobTest.open(StartTest.openIndex(), "m600100000008");
        assertTrue(detail.findViewById(R.id.linear_detail_bottom_new_share).performClick());
        GoodsShareActivity share = AppStart.next(detail, GoodsShareActivity.class);
        DetailJobTest.await(() -> AppStart.text(share.getWindow().getDecorView()).contains("打开手机淘宝"));
        assertTrue(share.findViewById(R.id.tv_goods_share_make_poster).performClick());
        GoodsSharePosterMakeActivity poster = AppStart.next(share, GoodsSharePosterMakeActivity.class);
        String shown = AppStart.text(poster.getWindow().getDecorView());
        assertTrue(shown, shown.contains("乌龙茶小样试饮装5泡") && shown.contains("淘宝价¥") && shown.contains("12.8") && !shown.contains("日前有效"));
        assertFalse("a coupon amount shows", poster.findViewById(R.id.tv_coupon).isShown());
    }

    /** 京东、拼多多商品（列表按 sku 打开）的分享文案是各自平台的文案与推广链接，链接同领券购买的 */
    @Test
    public void jdAndPddShareTextCarriesTheirOwnLink() throws Exception {
        IndexActivity index = StartTest.openIndex();
        String server = System.getProperty("guide.server");
        String jd = shareText(index, "jd100012043978");
        assertTrue(jd, jd.contains("原价199元，券后149元 / 打开京东领券购买：" + server + "jd/100012043978"));
        String pdd = shareText(index, "pdd2938475610");
        assertTrue(pdd, pdd.contains("原价24.9元，券后19.9元 / 打开拼多多领券购买：" + server + "pdd/2938475610"));
    }

    /** 详情底栏“分享”打开分享页，返回分享文案载入后（骨架屏换回文案框）页面的文字 */
    private static String shareText(IndexActivity index, String url) throws Exception {
        GoodsDetailActivity detail = DetailJobTest.open(index, url);
        assertTrue(detail.findViewById(R.id.linear_detail_bottom_new_share).performClick());
        GoodsShareActivity share = AppStart.next(detail, GoodsShareActivity.class);
        String[] shown = {""};
        DetailJobTest.await(() -> (shown[0] = AppStart.text(share.getWindow().getDecorView())).contains("领券购买："));
        return shown[0];
    }
}
