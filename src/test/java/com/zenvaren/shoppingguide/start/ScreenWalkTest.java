package com.zenvaren.shoppingguide.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail0715.DetailJobTest;
import com.zenvaren.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.home.HomePickNewFragment;
import com.zenvaren.shoppingguide.page.personal.MineSteps;
import com.zenvaren.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.search0724.SearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * 360x740 dp 的手机上，从启动页用手指走各条入口（原生图形）：新手指引弹框、首页搜索栏、精选的商品与详情的领券购买、
 * 底栏各 Tab、我的页的登录。每个被点的控件须有大小、在屏幕内，并且触摸打开它的页面。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void eachWayInFromTheStartIsReachedByTouch() throws Exception {
        IndexActivity index = StartTest.openIndex();
        View home = AppStart.fragment(index, HomePickNewFragment.class).getView();
        assertTrue(AppStart.text(home), AppStart.await(() -> AppStart.text(home).contains("10:00场")
                && ShadowDialog.getLatestDialog() != null));
        Dialog intro = ShadowDialog.getLatestDialog();
        Walk.dump(intro.getWindow().getDecorView(), "intro-dialog");
        Walk.touch(MineSteps.find(intro.getWindow().getDecorView(), "去看看"));
        AppStart.next(index, NewUserIntroActivity.class);
        Walk.dump(index.getWindow().getDecorView(), "home");

        Walk.touch(index.findViewById(R.id.linear_index_home_search_base));
        SearchActivity search = AppStart.next(index, SearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText("坚果");
        Walk.touch(search.findViewById(R.id.tv_search_do));
        assertTrue(AppStart.await(() -> AppStart.text(search.getWindow().getDecorView()).contains("三只松鼠")));
        Walk.dump(search.getWindow().getDecorView(), "search");

        RecyclerView feed = AppStart.fragment(index, HomePickNewFragment.class).getRecyclerView();
        View[] goods = {null};
        assertTrue(AppStart.await(() -> (goods[0] = DetailJobTest.goodsItem(feed)) != null));
        Walk.touch(goods[0]);
        GoodsDetailActivity detail = AppStart.next(index, GoodsDetailActivity.class);
        assertTrue(AppStart.await(() -> AppStart.text(detail.getWindow().getDecorView()).contains("领券购买")));
        Walk.dump(detail.getWindow().getDecorView(), "detail");
        Walk.touch(detail.findViewById(R.id.linear_detail_bottom_new_to_buy));
        assertTrue("领券购买 opened nothing", AppStart.await(() -> shadowOf(detail).peekNextStartedActivity() != null));

        for (int tab : new int[]{1, 2, 3, 4}) {
            Walk.touch(index.getIndicatorBase().getChildAt(tab));
            assertEquals(tab, index.getViewPager().getCurrentItem());
            Walk.dump(index.getWindow().getDecorView(), "tab" + tab);
        }
        Walk.touch(index.findViewById(R.id.tv_personal_login_register));
        AppStart.next(index, LoginActivity.class);
    }
}
