package com.zenvaren.shoppingguide.page.list;

import static com.zenvaren.shoppingguide.page.brand.BrandJobTest.jump;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.footprint.SameGoodsListActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 任务 11：接口商品列表、集合页与上线预告（排序栏按价格、销量重排），从首页运营位的跳转进入。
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

    @Test
    public void forecastListReordersBySales() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(3, "AdvanceList", "上线预告"), "home");
        ForecastGoodsListActivity list = AppStart.next(index, ForecastGoodsListActivity.class);
        String shown = awaitOrder(list, "上线预告", "三只松鼠坚果大礼包每日坚果混合装750g");
        assertTrue(list.findViewById(R.id.linear_order_by_sell).performClick());
        shown = awaitOrder(list, "抽纸整箱家用实惠装30包原木纸巾", "手机数据线快充Type-C充电线两米");
        assertTrue("not best-selling first:\n" + shown, shown.contains("抽纸整箱")
                && shown.indexOf("抽纸整箱") < shown.indexOf("手机数据线"));
    }

    /** 更多相似商品（没有页面打开它，按商品 id 直接打开）：同分类的其他商品 */
    @Test
    public void similarGoodsAreOfTheGoodsCategory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SameGoodsListActivity.class).putExtra("intent_goods_id", "600100000001");
        SameGoodsListActivity list = Robolectric.buildActivity(SameGoodsListActivity.class, intent).setup().get();
        String shown = awaitOrder(list, "更多相似商品", "云南高山普洱熟茶饼357g古树茶叶");
        assertTrue(shown, !shown.contains("三只松鼠坚果大礼包") && !shown.contains("秋冬新款女士宽松加厚连帽卫衣韩版百搭"));
    }
}
