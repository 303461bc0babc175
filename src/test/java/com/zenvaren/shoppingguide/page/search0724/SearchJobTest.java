package com.zenvaren.shoppingguide.page.search0724;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.search0724.data.SearchHomeRepository;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * 任务 7：首页搜索栏 -> 搜索页，输入关键字搜索，结果页显示替身服务按关键字筛出的商品，关键字进入搜索历史。
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    private static final String WORD = "普洱";

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void homeSearchBarSearchesKeywordAndShowsMatchingGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new SearchHomeRepository().deleteHistory(app);
        IndexActivity index = StartTest.openIndex();
        View bar = index.findViewById(R.id.linear_index_home_search_base);
        assertNotNull("home has no search bar", bar);
        assertTrue(bar.performClick());
        SearchActivity search = AppStart.next(index, SearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText(WORD);
        assertTrue(search.findViewById(R.id.tv_search_do).performClick());

        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(result(search))).contains("茶饼"));
        assertTrue("search result does not show the goods of " + WORD + ", but:\n" + shown[0],
                shown[0].contains("云南高山普洱熟茶饼357g古树茶叶") || shown[0].contains("云南古树普洱茶饼"));
        assertFalse("search result is not filtered by keyword:\n" + shown[0], shown[0].contains("南极人"));

        List<Goods_Search_History> history = new SearchHomeRepository().fetchHistory(app, 10);
        assertFalse("the keyword is not in the search history", history.isEmpty());
        assertEquals(WORD, history.get(0).getKeyword());
    }

    private static View result(SearchActivity search) {
        Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.frame_search_content);
        return result instanceof SearchResultFragment ? result.getView() : null;
    }
}
