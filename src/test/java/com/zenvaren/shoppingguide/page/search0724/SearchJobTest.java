package com.zenvaren.shoppingguide.page.search0724;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.search0724.data.SearchHomeRepository;
import com.zenvaren.shoppingguide.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * 任务 7：首页搜索栏 -> 搜索页，输入关键字搜索，结果页显示替身服务按关键字筛出的商品，关键字进入搜索历史。
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    private static final String WORD = "普洱";
    private static final long WAIT_MILLIS = 8000;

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
        Intent open = new Intent(app, IndexActivity.class).putExtra("from_type", 0).putExtra("need_permission", false);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, open).setup().get();
        idle(500);
        View bar = index.findViewById(R.id.linear_index_home_search_base);
        assertNotNull("home has no search bar", bar);
        assertTrue(bar.performClick());
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next == null ? null : next.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        idle(500);
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText(WORD);
        assertTrue(search.findViewById(R.id.tv_search_do).performClick());

        String shown = "";
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!shown.contains("茶饼") && System.currentTimeMillis() < end) {
            idle(250);
            Thread.sleep(50);
            Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.frame_search_content);
            shown = result instanceof SearchResultFragment && result.getView() != null ? text(result.getView()) : "";
        }
        assertTrue("search result does not show the goods of " + WORD + ", but:\n" + shown,
                shown.contains("云南高山普洱熟茶饼357g古树茶叶") || shown.contains("云南古树普洱茶饼"));
        assertFalse("search result is not filtered by keyword:\n" + shown, shown.contains("南极人"));

        List<Goods_Search_History> history = new SearchHomeRepository().fetchHistory(app, 10);
        assertFalse("the keyword is not in the search history", history.isEmpty());
        assertEquals(WORD, history.get(0).getKeyword());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** 可见 TextView 的文字，一行一个 */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
