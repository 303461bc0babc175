package com.zenvaren.shoppingguide.page.custom;

import static com.zenvaren.shoppingguide.page.brand.BrandJobTest.jump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.custompage.CustomPageActivity;
import com.zenvaren.shoppingguide.page.detail0715.DetailJobTest;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.mrbj.HalfFareNewActivity;
import com.zenvaren.shoppingguide.page.mt.MtListActivity;
import com.zenvaren.shoppingguide.page.personal.MineSteps;
import com.zenvaren.shoppingguide.page.web.EasyWebActivity;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 自定义页、自定义专辑、每日半价与美团列表，从首页运营位的跳转进入，显示替身服务的数据。
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPagesJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void customPageShowsItsModules() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(12, "https://custom.example/page?userId=0&id=2", "专题"), "home");
        CustomPageActivity page = AppStart.next(index, CustomPageActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(page.getWindow().getDecorView())).contains("9.9包邮"));
        assertTrue(shown[0], shown[0].contains("精选入口") && shown[0].contains("9.9包邮"));
        // 9.9包邮 的跳转（Nine）打开九块九页面
        MineSteps.click(page.getWindow().getDecorView(), "9.9包邮");
        AppStart.next(page, EasyWebActivity.class);
    }

    @Test
    public void customAlbumShowsNameAndGoods() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(13, "https://custom.example/album?userId=0&id=1", "专辑"), "home");
        CustomAlbumActivity album = AppStart.next(index, CustomAlbumActivity.class);
        RecyclerView list = album.findViewById(R.id.recycler_goods_detail);
        String[] shown = {""};
        // 横幅图片先到时占满一屏，商品在它下面：逐行滚动读取
        AppStart.await(() -> (shown[0] = AppStart.text(album.getWindow().getDecorView()) + DetailJobTest.rows(list)).contains("三只松鼠"));
        assertTrue(shown[0], shown[0].contains("冬季暖心好物") && shown[0].contains("三只松鼠每日坚果30包"));
        // 专辑为宫格样式，开关显示宫格；切到列表后商品照样按行显示，再切回宫格
        assertTrue("the grid album's switch shows 宫格", album.getSwitchButton().isChecked());
        assertTrue(album.getSwitchButton().performClick());
        AppStart.await(() -> (shown[0] = DetailJobTest.rows(list)).contains("三只松鼠"));
        assertTrue(shown[0], shown[0].contains("三只松鼠每日坚果30包"));
        assertFalse("列表 lays the goods in one column", list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(album.getSwitchButton().performClick());
        assertEquals("宫格 shows grid cells", 2, list.getAdapter().getItemViewType(1));
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void halfFareShowsRoundsAndGoods() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(3, "HalfPrice", "每日半价"), "home");
        HalfFareNewActivity half = AppStart.next(index, HalfFareNewActivity.class);
        String[] shown = {""};
        // 每场的商品不同：00:00 场有坚果大礼包，10:00 场有卫衣
        AppStart.await(() -> AppStart.text(half.getWindow().getDecorView()).contains("已售"));
        MineSteps.click(half.getWindow().getDecorView(), "00:00");
        AppStart.await(() -> (shown[0] = AppStart.text(half.getWindow().getDecorView())).contains("三只松鼠"));
        assertTrue(shown[0], shown[0].contains("10:00") && shown[0].contains("三只松鼠坚果大礼包每日坚果混合装750g") && !shown[0].contains("卫衣"));
        MineSteps.click(half.getWindow().getDecorView(), "10:00");
        AppStart.await(() -> (shown[0] = AppStart.text(half.getWindow().getDecorView())).contains("卫衣"));
        assertTrue(shown[0], shown[0].contains("秋冬新款女士宽松加厚连帽卫衣韩版百搭") && !shown[0].contains("三只松鼠坚果大礼包"));
    }

    @Test
    public void mtListShowsTheActivities() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(3, "TakeOutFood", "美团"), "home");
        MtListActivity mt = AppStart.next(index, MtListActivity.class);
        RecyclerView list = mt.findViewById(R.id.recycler_mt_list);
        AppStart.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("the two activities of the data file", 2, list.getChildCount());
        // 滑到底加载下一页：第 2 页没有活动，列表不重复
        mt.getPresenter().loadNextPage(mt.getApplicationContext());
        assertFalse("the next page repeated the first", AppStart.await(() -> list.getAdapter().getItemCount() > 2));
    }
}
