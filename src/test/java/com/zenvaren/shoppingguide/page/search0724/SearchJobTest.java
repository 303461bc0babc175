package com.zenvaren.shoppingguide.page.search0724;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.zenvaren.shoppingguide.dao.cache.ClipboardCache;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.search0724.adapter.vh.SearchGoodsListGridVH;
import com.zenvaren.shoppingguide.page.search0724.adapter.vh.SearchGoodsListGridVHJd;
import com.zenvaren.shoppingguide.page.search0724.data.SearchHomeRepository;
import com.zenvaren.shoppingguide.page.search0724.searchjd.SearchPreJdFragment;
import com.zenvaren.shoppingguide.page.search0724.searchjd.SearchResultJdFragment;
import com.zenvaren.shoppingguide.page.search0724.searchpdd.SearchResultPddFragment;
import com.zenvaren.shoppingguide.page.search0724.searchtb.SearchPreTbFragment;
import com.zenvaren.shoppingguide.page.search0724.searchtb.SearchResultTbFragment;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

/**
 * 首页搜索栏 -> 搜索页。输入联想、淘宝/京东/拼多多各自的结果与排序筛选、历史的显示与清空、热词、空词拒绝。
 * 屏幕设得高些，结果列表的商品都排得下。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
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
        SearchActivity search = openSearch();
        search(search, WORD);
        String shown = shows(search, SearchResultTbFragment.class, "茶饼");
        assertTrue("search result does not show the goods of " + WORD + ", but:\n" + shown,
                shown.contains("云南高山普洱熟茶饼357g古树茶叶"));
        assertFalse("search result is not filtered by keyword:\n" + shown, shown.contains("南极人"));

        List<Goods_Search_History> history = new SearchHomeRepository().fetchHistory(RuntimeEnvironment.getApplication(), 10);
        assertFalse("the keyword is not in the search history", history.isEmpty());
        assertEquals(WORD, history.get(0).getKeyword());

        click(search, "云南高山普洱熟茶饼357g古树茶叶");
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith(".GoodsDetailActivity"));
    }

    @Test
    public void typingShowsSuggestionsAndOneSearches() throws Exception {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText("三只");
        View list = search.findViewById(R.id.list_search_relative_words);
        assertTrue("no suggestions for 三只", AppStart.await(() -> AppStart.text(list).contains("三只松鼠手撕面包")));
        ListView words = (ListView) list;
        assertEquals("三只松鼠", ((TextView) words.getChildAt(1)).getText().toString());
        assertTrue(words.performItemClick(words.getChildAt(1), 1, 1));
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(shows(search, SearchResultTbFragment.class, "券后").contains("三只松鼠坚果大礼包"));
    }

    @Test
    public void jdTabSearchesJdAndFiltersSelfRun() throws Exception {
        SearchActivity search = openSearch();
        search(search, "容量");
        shows(search, SearchResultTbFragment.class, "综合");
        click(search, "京东");
        String shown = shows(search, SearchResultJdFragment.class, "保温杯");
        assertTrue(shown, shown.contains("小米充电宝20000毫安大容量快充移动电源") && shown.contains("7.8万"));
        click(search, "京东自营");
        shows(search, SearchResultJdFragment.class, t -> t.contains("小米充电宝") && !t.contains("保温杯"));
        // 列表 -> 宫格
        search.findViewById(R.id.tg_search_new_switch_layout).performClick();
        RecyclerView list = AppStart.fragment(search, SearchResultJdFragment.class).getView().findViewById(R.id.swipe_target);
        assertTrue(AppStart.await(() -> list.getChildCount() > 0
                && list.getChildViewHolder(list.getChildAt(0)) instanceof SearchGoodsListGridVHJd));
        String grid = shows(search, SearchResultJdFragment.class, "券后");
        assertTrue(grid, grid.contains("小米充电宝20000毫安大容量快充移动电源") && grid.contains("7.8万"));
    }

    /** 拼多多备案（授权）在外部服务，替身从不授权：登录后点拼多多，打开备案页而不列结果 */
    @Test
    public void pddTabAsksForPddAuthorisationWhenLoggedIn() throws Exception {
        SearchActivity search = openSearch();
        AppStart.logIn(RuntimeEnvironment.getApplication());
        search(search, "包");
        shows(search, SearchResultTbFragment.class, "综合");
        click(search, "拼多多");
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("no authorisation page", AppStart.await(() -> shadowOf(search).peekNextStartedActivity() != null
                || shadowOf(app).peekNextStartedActivity() != null));
        Intent auth = shadowOf(search).peekNextStartedActivity() != null ? shadowOf(search).peekNextStartedActivity()
                : shadowOf(app).peekNextStartedActivity();
        IntentDataBean page = (IntentDataBean) auth.getSerializableExtra("intent_data_bean");
        assertTrue(page.getTitle() + " " + page.getUrl(), "拼多多备案".equals(page.getTitle()) && page.getUrl().endsWith("/pdd/auth"));
        assertFalse(AppStart.text(search.getWindow().getDecorView()).contains("婴儿湿巾"));
    }

    @Test
    public void historyIsShownAndCleared() throws Exception {
        SearchActivity search = openSearch();
        search(search, WORD);
        shows(search, SearchResultTbFragment.class, "茶饼");
        search.onBackPressed();
        assertTrue(shows(search, SearchPreTbFragment.class, "历史搜索").contains(WORD));
        click(search, "清空");
        assertEquals("删除成功", toast());
        assertFalse(shows(search, SearchPreTbFragment.class, "热门搜索").contains("历史搜索"));
        assertTrue(new SearchHomeRepository().fetchHistory(RuntimeEnvironment.getApplication(), 10).isEmpty());
        click(search, "京东");
        assertFalse(shows(search, SearchPreJdFragment.class, "热门搜索").contains("历史搜索"));
    }

    @Test
    public void hotWordSearchesIt() throws Exception {
        SearchActivity search = openSearch();
        assertTrue(shows(search, SearchPreTbFragment.class, "热门搜索").contains("充电宝"));
        click(search, "卫衣");
        assertEquals("卫衣", ((EditText) search.findViewById(R.id.edit_search_keyword)).getText().toString());
        String shown = shows(search, SearchResultTbFragment.class, "券后");
        assertTrue(shown, shown.contains("秋冬新款女士宽松加厚连帽卫衣韩版百搭") && shown.contains("3.6万"));
        // 列表 -> 宫格：销量同样带单位
        search.findViewById(R.id.tg_search_new_switch_layout).performClick();
        RecyclerView list = AppStart.fragment(search, SearchResultTbFragment.class).getView().findViewById(R.id.swipe_target);
        assertTrue(AppStart.await(() -> list.getChildCount() > 0 && list.getChildViewHolder(list.getChildAt(0)) instanceof SearchGoodsListGridVH));
        assertTrue(AppStart.text(list), AppStart.text(list).contains("3.6万"));
    }

    /** 规则：空词不搜索（SearchActivity.searchInput）；淘宝价格排序升、降切换（服务端按 sort 排）；拼多多未登录先去登录 */
    @Test
    public void emptyWordIsRefusedAndPriceSortToggles() throws Exception {
        SearchActivity search = openSearch();
        search(search, "  ");
        assertEquals("请输入搜索内容", toast());
        assertNull(AppStart.fragment(search, SearchResultFragment.class));

        search(search, "美食");
        String shown = shows(search, SearchResultTbFragment.class, "普洱");
        assertTrue(shown, shown.indexOf("三只松鼠") < shown.indexOf("普洱"));
        click(search, "价格");
        String sorted = shows(search, SearchResultTbFragment.class, t -> t.contains("价格↑") && t.indexOf("普洱") < t.indexOf("三只松鼠"));
        // 每行只有自己的券：无券的试饮装没有券（不留它复用的那行的券），其他行是自己的券额
        assertTrue(sorted, sorted.contains("乌龙茶"));
        RecyclerView list = AppStart.fragment(search, SearchResultTbFragment.class).getView().findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++) {
            String row = AppStart.text(list.getChildAt(i));
            String own = row.contains("普洱") ? "  20元\n" : row.contains("碧根果") ? "  10元\n" : row.contains("大礼包") ? "  30元\n" : "";
            assertEquals(row, own, row.replaceAll("(?m)^(?!  [\\d.]+元$).*\n", ""));
        }
        click(search, "价格↑");
        shows(search, SearchResultTbFragment.class, t -> t.contains("价格↓") && t.indexOf("三只松鼠") < t.indexOf("普洱"));

        click(search, "拼多多");
        shows(search, SearchResultPddFragment.class, "暂无数据");
        assertEquals(LoginActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    /** 最近的提示（ToastManager 的提示用自己的布局） */
    private static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : view.findViewById(R.id.tv_toast_custom);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static SearchActivity openSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new SearchHomeRepository().deleteHistory(app);
        IndexActivity index = StartTest.openIndex();
        View bar = index.findViewById(R.id.linear_index_home_search_base);
        assertNotNull("home has no search bar", bar);
        assertTrue(bar.performClick());
        return AppStart.next(index, SearchActivity.class);
    }

    private static void search(SearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText(word);
        assertTrue(search.findViewById(R.id.tv_search_do).performClick());
    }

    /** 等 type 的页面（翻页动画走完）显示出 expected，返回它的文字 */
    private static String shows(SearchActivity search, Class<? extends Fragment> type, String expected) throws Exception {
        return shows(search, type, t -> t.contains(expected));
    }

    private static String shows(SearchActivity search, Class<? extends Fragment> type, Predicate<String> done) throws Exception {
        String[] shown = {""};
        AppStart.await(() -> {
            for (int id : new int[]{R.id.search_pre_view_pager, R.id.search_result_view_pager}) {
                View pager = search.findViewById(id);
                if (pager != null) {
                    pager.computeScroll();
                }
            }
            Fragment f = AppStart.fragment(search, type);
            return f != null && f.getView() != null && done.test(shown[0] = AppStart.text(f.getView()));
        });
        assertTrue(type.getSimpleName() + " does not show what is expected, but:\n" + shown[0], done.test(shown[0]));
        return shown[0];
    }

    /** 像用户那样点屏幕上显示 text 的地方（由文字向上找到有点击处理的 view） */
    private static void click(SearchActivity search, String text) {
        View v = find(search.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue(v.performClick());
    }

    private static View find(View view, String text) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getVisibility() != View.VISIBLE || at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) {
            return null;  // 不显示的、翻页后不在屏幕上的
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 复制了商品标题，打开页面随即离开，口令在页面停下后才解析完：回到页面时弹出搜索提示 */
    @Test
    public void copiedTitleIsOfferedOnReturnToScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String title = "三只松鼠坚果大礼包每日坚果混合装750g";
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", title));
        ActivityController<BrowseGoodsActivity> page = Robolectric.buildActivity(BrowseGoodsActivity.class).setup();
        page.pause().stop();
        AppStart.await(() -> title.equals(ClipboardCache.getCachedText()));
        AppStart.await(() -> ClipboardCache.getCachedText().isEmpty());
        page.start().resume();
        FragmentManager fragments = page.get().getSupportFragmentManager();
        assertTrue("no search prompt", AppStart.await(() -> fragments.findFragmentByTag("dialog_fragment_flag") != null));
        // 转屏后的页面不留下没有内容的弹窗
        FragmentManager rotated = page.recreate().get().getSupportFragmentManager();
        assertTrue("an empty search prompt is left", AppStart.await(() -> rotated.findFragmentByTag("dialog_fragment_flag") == null
                || AppStart.text(rotated.findFragmentByTag("dialog_fragment_flag").getView()).contains(title)));
    }
}
