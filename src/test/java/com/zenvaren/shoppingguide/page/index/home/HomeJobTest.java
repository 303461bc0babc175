package com.zenvaren.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.zenvaren.shoppingguide.page.index.nine.NineGatherSnapGoodsListActivity;
import com.zenvaren.shoppingguide.page.rank.SnapUpActivity;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 首页入口：精选的宫格菜单（9块9合辑、排行榜）、顶部分类 Tab 与网页专栏。
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    /** 精选显示今天的咚咚抢场次；顶部分类 Tab“女装”只显示女装商品，不相邻的“母婴”也能直接点开；“领券攻略”专栏打开它的网页 */
    @Test
    public void categoryTabShowsItsGoodsAndWebColumnLoadsItsPage() throws Exception {
        IndexActivity index = StartTest.openIndex();
        View home = AppStart.fragment(index, IndexHomeNewFragment.class).getView();
        assertTrue(AppStart.text(home), AppStart.await(() -> AppStart.text(home).contains("10:00场")));
        assertTrue(click(home, "女装"));
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(page(index, HomeCategoryNewFragment.class))).contains("连帽卫衣"));
        assertTrue("女装 tab shows:\n" + shown[0], shown[0].contains("秋冬新款女士宽松加厚连帽卫衣韩版百搭")
                && shown[0].contains("高腰阔腿牛仔裤女宽松显瘦直筒裤") && !shown[0].contains("坚果"));

        // 不相邻的 Tab 连点：离开后视图被销毁的页面回来时重新加载，回到精选也不崩溃
        assertTrue(click(home, "母婴"));
        assertTrue(AppStart.text(home), AppStart.await(() -> AppStart.text(home).contains("婴儿纸尿裤超薄透气拉拉裤L码100片")));
        assertTrue(click(home, "女装"));
        assertTrue(AppStart.text(home), AppStart.await(() -> AppStart.text(home).contains("高腰阔腿牛仔裤女宽松显瘦直筒裤")));
        assertTrue(click(home, "数码"));
        assertTrue(AppStart.text(home), AppStart.await(() -> AppStart.text(home).contains("小米充电宝20000毫安大容量快充移动电源")));
        assertTrue(click(home, "精选"));
        assertTrue(AppStart.text(home), AppStart.await(() -> AppStart.text(home).contains("10:00场")));
        assertTrue(click(home, "领券攻略"));
        WebView web = AppStart.fragment(index, HomeWebColumnFragment.class).getWebView();
        AppStart.await(() -> "http://guide.example/column/coupon".equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("http://guide.example/column/coupon", shadowOf(web).getLastLoadedUrl());
    }

    /** 精选宫格“排行榜”打开实时疯抢榜，按销量从高到低；选分类只排该分类的商品 */
    @Test
    public void rankMenuOpensSnapUpListBySales() throws Exception {
        IndexActivity index = StartTest.openIndex();
        View home = AppStart.fragment(index, IndexHomeNewFragment.class).getView();
        assertTrue(AppStart.await(() -> click(home, "排行榜")));
        Activity rank = AppStart.next(index, SnapUpActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(rank.getWindow().getDecorView())).contains("原木抽纸"));
        int top = shown[0].indexOf("抽纸整箱家用实惠装30包原木纸巾");
        assertTrue("rank shows:\n" + shown[0], top >= 0 && top < shown[0].indexOf("手机数据线快充Type-C充电线两米"));

        assertTrue(click(rank.getWindow().getDecorView(), "数码"));
        AppStart.await(() -> !(shown[0] = AppStart.text(rank.getWindow().getDecorView())).contains("原木纸巾"));
        top = shown[0].indexOf("手机数据线快充Type-C充电线两米");
        assertTrue("数码 rank shows:\n" + shown[0], top >= 0 && top < shown[0].indexOf("小米充电宝20000毫安大容量快充移动电源")
                && !shown[0].contains("原木纸巾"));
    }

    /** 精选宫格“9.9包邮”打开九块九合辑列表 */
    @Test
    public void nineMenuOpensNineGatherList() throws Exception {
        IndexActivity index = StartTest.openIndex();
        View home = AppStart.fragment(index, IndexHomeNewFragment.class).getView();
        assertTrue(AppStart.await(() -> click(home, "9.9包邮")));
        Activity gather = AppStart.next(index, NineGatherGoodsListActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(gather.getWindow().getDecorView())).contains("三只松鼠"));
        assertTrue("nine gather shows:\n" + shown[0], shown[0].contains("三只松鼠坚果大礼包每日坚果混合装750g")
                && !shown[0].contains("加载中..."));
    }

    /** 精选的活动橱窗（模板 official 11）显示替身的两格；点上方一格打开九块九抢购列表，列出商品 */
    @Test
    @Config(qualifiers = "h2000dp")
    public void cabinetOpensNineSnapList() throws Exception {
        IndexActivity index = StartTest.openIndex();
        View home = AppStart.fragment(index, IndexHomeNewFragment.class).getView();
        View[] top = {null};
        assertTrue(AppStart.await(() -> (top[0] = home.findViewById(R.id.Linear_index_home_pick_modules_act_cabinet_top_item_base)) != null
                && home.findViewById(R.id.Linear_index_home_pick_modules_act_cabinet_item_base) != null));
        assertTrue(top[0].performClick());
        Activity snap = AppStart.next(index, NineGatherSnapGoodsListActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(snap.getWindow().getDecorView())).contains("三只松鼠"));
        assertTrue("nine snap shows:\n" + shown[0], shown[0].contains("三只松鼠坚果大礼包每日坚果混合装750g")
                && !shown[0].contains("加载中..."));
    }

    static View page(IndexActivity index, Class<? extends android.support.v4.app.Fragment> type) {
        android.support.v4.app.Fragment f = AppStart.fragment(index, type);
        return f == null ? null : f.getView();
    }

    /** 点击 root 里显示 text 的视图（或它可点击的上层） */
    public static boolean click(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v != null && v.performClick();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
