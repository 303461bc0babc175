package com.zenvaren.shoppingguide.page.footprint;

import static com.zenvaren.shoppingguide.page.brand.BrandJobTest.jump;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordatix.lib_base.prefs.UserUtils;
import com.zenvaren.shoppingguide.biz.FootGoodsBiz;
import com.zenvaren.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.zenvaren.shoppingguide.page.favorite.CollectGoodsListActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 任务 12：看过的商品记入足迹、浏览记录页列出；收藏的商品在我的收藏里列出。
 */
@RunWith(RobolectricTestRunner.class)
public class FootprintFavouriteJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void browsedGoodsAreListedInTheFootprints() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(1, "1003", "口红"), "home");
        AppStart.next(index, GoodsDetailActivity.class);
        AppStart.await(() -> new FootGoodsBiz().countAll() > 0);
        JumpHelper.jump(index, jump(3, "BrowsingPage", "浏览记录"), "home");
        BrowseGoodsActivity browse = AppStart.next(index, BrowseGoodsActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(browse.getWindow().getDecorView())).contains("完美日记"));
        assertTrue(shown[0], shown[0].contains("完美日记"));
    }

    @Test
    public void collectedGoodsAreListedInTheFavourites() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IndexActivity index = StartTest.openIndex();
        AppStart.logIn(app);
        // 详情页的收藏按钮发出的请求（详情页属于任务 9）
        String token = UserUtils.getAuthToken(app);
        call("center/add-collection&id=1006&authToken=" + token);
        call("center/add-collection&id=2002&authToken=" + token);
        // 我的 -> 我的收藏（MineFragment.openCollect 在已登录时打开的页面）
        index.startActivity(new Intent(index, CollectGoodsListActivity.class));
        CollectGoodsListActivity collect = AppStart.next(index, CollectGoodsListActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(collect.getWindow().getDecorView())).contains("普洱"));
        assertTrue("favourites are not listed, newest first:\n" + shown[0], shown[0].contains("小米充电宝")
                && shown[0].indexOf("小米充电宝") < shown[0].indexOf("普洱"));
        assertTrue(shown[0], !shown[0].contains("三只松鼠"));
    }

    private static JsonObject call(String route) throws Exception {
        URL url = new URL(System.getProperty("guide.server") + "index.php?r=" + route);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
