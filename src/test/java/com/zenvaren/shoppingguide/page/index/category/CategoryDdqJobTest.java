package com.zenvaren.shoppingguide.page.index.category;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.zenvaren.shoppingguide.page.search0724.SearchActivity;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 底部“分类”Tab 选一级分类显示其二级分类，点二级分类去搜索；底部“咚咚抢”Tab 显示场次与商品。
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryDdqJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void categoryTabShowsSubCategoriesAndSearchesOne() throws Exception {
        IndexActivity index = StartTest.openIndex();
        assertTrue(index.getIndicatorBase().getChildAt(2).performClick());
        View page = AppStart.fragment(index, IndexCategoryPro2Fg.class).getView();
        assertTrue(AppStart.text(page), AppStart.await(() -> AppStart.text(page).contains("连衣裙")));
        AdapterView<?> list = page.findViewById(R.id.list_index_category);
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppStart.await(() -> AppStart.text(page).contains("茶叶"));
        String shown = AppStart.text(page);
        assertTrue("美食 shows:\n" + shown, shown.contains("坚果") && shown.contains("茶叶") && !shown.contains("连衣裙"));

        AdapterView<?> grid = page.findViewById(R.id.grid_index_sub_category);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        SearchActivity search = AppStart.next(index, SearchActivity.class);
        String[] found = {""};
        AppStart.await(() -> (found[0] = AppStart.text(search.getWindow().getDecorView())).contains("券后"));
        assertTrue("坚果 search shows:\n" + found[0], found[0].contains("三只松鼠坚果大礼包每日坚果混合装750g")
                && !found[0].contains("连衣裙"));
    }

    @Test
    public void ddqTabShowsRoundsAndGoods() throws Exception {
        IndexActivity index = StartTest.openIndex();
        assertTrue(index.getIndicatorBase().getChildAt(3).performClick());
        View page = AppStart.fragment(index, IndexDdqNewFragment.class).getView();
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(page)).contains("三只松鼠"));
        assertTrue("ddq shows:\n" + shown[0], shown[0].contains("三只松鼠坚果大礼包每日坚果混合装750g")
                && shown[0].contains("10:00") && shown[0].contains("15:00"));
    }
}
