package com.zenvaren.shoppingguide.page.list;

import static com.zenvaren.shoppingguide.page.brand.BrandJobTest.jump;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 接口商品列表与集合页（排序栏按价格重排），从首页运营位的跳转进入。
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    /** 等页面显示出 first 且它排在 then 之前；返回显示的文字 */
    static String awaitOrder(Activity page, String first, String then) throws Exception {
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(page.getWindow().getDecorView())).contains(first)
                && shown[0].indexOf(first) < shown[0].indexOf(then));
        return shown[0];
    }

    @Test
    public void apiGoodsListShowsTitleAndGoods() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(7, "1", "今日精选"), "home");
        APIGoodsListActivity list = AppStart.next(index, APIGoodsListActivity.class);
        String shown = awaitOrder(list, "今日精选", "三只松鼠坚果大礼包每日坚果混合装750g");
        assertTrue(shown, shown.contains("三只松鼠坚果大礼包每日坚果混合装750g") && shown.contains("¥59.9"));
    }

    @Test
    public void gatherListReordersByPrice() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(5, "3", "好物集合"), "home");
        GatherGoodsListActivity list = AppStart.next(index, GatherGoodsListActivity.class);
        String shown = awaitOrder(list, "好物集合", "三只松鼠坚果大礼包每日坚果混合装750g");
        assertTrue(shown, shown.contains("价格") && shown.contains("销量") && !shown.contains("筛选"));
        assertTrue(list.findViewById(R.id.linear_order_by_price).performClick());
        shown = awaitOrder(list, "手机数据线快充Type-C充电线两米", "婴儿纸尿裤超薄透气拉拉裤L码100片");
        assertTrue("not cheapest first:\n" + shown, shown.indexOf("手机数据线") >= 0
                && shown.indexOf("手机数据线") < shown.indexOf("婴儿纸尿裤") && !shown.contains("三只松鼠坚果大礼包"));
    }
}
