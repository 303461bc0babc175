package com.zenvaren.shoppingguide.page.detail0715;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.common.image_broser.ImageBroserActivity;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.zenvaren.shoppingguide.page.detail.GoodsShareActivity;
import com.zenvaren.shoppingguide.page.detail.StoreGoodsListActivity;
import com.zenvaren.shoppingguide.page.detail0715.detailtb.GoodsDetailsTbCommentsFragment;
import com.zenvaren.shoppingguide.ijkplayer.NiceVideoPlayer;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.search0724.SearchActivity;
import com.zenvaren.shoppingguide.page.search0724.searchtb.SearchResultTbFragment;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.CloudBillJobTest;
import com.zenvaren.shoppingguide.page.web.EasyWebActivity;
import com.zenvaren.shoppingguide.page.video.GoodsResourceBroswerActivity;
import com.zenvaren.shoppingguide.page.video.ImageDetailFragment2;
import com.zenvaren.shoppingguide.page.video.VideoPlayerFragment3;
import com.zenvaren.shoppingguide.page.index.home.HomePickNewFragment;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * 首页商品 -> 商品详情（图片、券、店铺、推荐），顶部图片与视频，评论及其图片，京东与拼多多详情，收藏。
 */
@RunWith(RobolectricTestRunner.class)
public class DetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void homeGoodsOpensTbDetailWithPriceCouponAndRecommend() throws Exception {
        GoodsDetailActivity detail = openFromHome();
        String shown = rows(detail, "为你推荐");
        assertTrue(shown, shown.contains("三只松鼠坚果大礼包每日坚果混合装750g") && shown.contains("59.9")
                && shown.contains("原价 ¥89.9") && shown.contains("已售128000") && shown.contains("为你推荐（6）")
                && shown.contains("30元券") && shown.contains("23:59:59"));
        // 进行中的券可领取：显示券文案，登录后点它打开领券页
        AppStart.logIn(detail);
        TextView coupon = row(detail.findViewById(R.id.recycler_goods_detail), 2).findViewById(R.id.tv_top_get_coupon);
        assertEquals("30元券", coupon.getText().toString());
        assertTrue(coupon.performClick());
        assertTrue(web(detail).endsWith("/coupon/600100000001"));
    }

    @Test
    public void topPictureOpensResourceBrowser() throws Exception {
        GoodsDetailActivity detail = openFromHome();
        View[] picture = {null};
        await(() -> (picture[0] = view(AppStart.fragment(detail, ImageDetailFragment2.class))) != null);
        assertFalse("showing the picture closed the detail", detail.isFinishing());
        assertTrue(picture[0].findViewById(R.id.imageView).performClick());
        GoodsResourceBroswerActivity browser = AppStart.next(detail, GoodsResourceBroswerActivity.class);
        assertEquals("1/3", ((TextView) browser.findViewById(R.id.tv_indicore)).getText().toString());
        assertFalse(browser.isFinishing());
    }

    @Test
    public void goodsVideoPlaysOnTheDetailTop() throws Exception {
        GoodsDetailActivity detail = open(StartTest.openIndex(), "1002");
        View[] video = {null};
        await(() -> (video[0] = view(AppStart.fragment(detail, VideoPlayerFragment3.class))) != null);
        assertFalse(detail.isFinishing());
        String url = System.getProperty("guide.server") + "video/v1002.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10000, 0));
        NiceVideoPlayer player = video[0].findViewById(R.id.nice_video_player);
        assertTrue(player.isIdle());
        assertTrue(((ViewGroup) player.getChildAt(0)).getChildAt(((ViewGroup) player.getChildAt(0)).getChildCount() - 1).performClick());
        await(player::isPlaying);
        assertTrue("the goods video does not play", player.isPlaying());
    }

    @Test
    public void commentsRowShowsCommentsAndOpensTheirPictures() throws Exception {
        GoodsDetailActivity detail = openFromHome();
        rows(detail, "三只松鼠旗舰店");  // 店铺名与评价数各走自己的请求
        String shown = rows(detail, "宝贝评价（3）");
        assertTrue(shown, shown.contains("宝贝评价（3）") && shown.contains("三只松鼠旗舰店"));
        RecyclerView list = detail.findViewById(R.id.recycler_goods_detail);
        assertTrue(row(list, 4).performClick());
        View[] comments = {null};
        String[] text = {""};
        await(() -> (comments[0] = view(AppStart.fragment(detail, GoodsDetailsTbCommentsFragment.class))) != null
                && (text[0] = rows(comments[0].findViewById(R.id.rv_tb_comments))).contains("送人很有面子"));
        assertTrue(text[0], text[0].contains("坚果很新鲜，每天一小包刚刚好") && text[0].contains("张**") && text[0].contains("送人很有面子，物流也快"));
        RecyclerView pics = row(comments[0].findViewById(R.id.rv_tb_comments), 0).findViewById(R.id.rv_comments_pics);
        assertTrue(pics.getChildAt(1).performClick());
        ImageBroserActivity browser = AppStart.next(detail, ImageBroserActivity.class);
        assertEquals("2/2", AppStart.text(browser.getWindow().getDecorView()).trim());
    }

    @Test
    public void jdAndPddGoodsOpenTheirDetail() throws Exception {
        IndexActivity index = StartTest.openIndex();
        GoodsDetailActivity jdDetail = open(index, "jd2001");
        String jd = rows(jdDetail, "小米Redmi Buds 4 真无线蓝牙耳机主动降噪");
        assertTrue(jd, jd.contains("小米Redmi Buds 4 真无线蓝牙耳机主动降噪"));
        // 京东、拼多多也有底栏：收藏、分享
        TextView label = jdDetail.findViewById(R.id.tv_detail_bottom_collect);
        assertTrue(jdDetail.findViewById(R.id.linear_detail_bottom_collect).performClick());
        await(() -> label.getText().toString().equals("已收藏"));
        assertEquals("已收藏", label.getText().toString());
        GoodsDetailActivity pddDetail = open(index, "pdd3001");
        String pdd = rows(pddDetail, "新疆阿克苏冰糖心苹果5斤装新鲜水果");
        assertTrue(pdd, pdd.contains("新疆阿克苏冰糖心苹果5斤装新鲜水果") && pdd.contains("原价¥24.9") && pdd.contains("19.9")
                && !pdd.contains("1990"));
        assertTrue(pddDetail.findViewById(R.id.linear_detail_bottom_new_share).performClick());
        GoodsShareActivity share = AppStart.next(pddDetail, GoodsShareActivity.class);
        await(() -> AppStart.text(share.getWindow().getDecorView()).contains("原价24.9元，券后19.9元"));
        assertTrue(AppStart.text(share.getWindow().getDecorView()).contains("原价24.9元，券后19.9元"));
    }

    /** 领券购买：淘宝打开商品的领券页，京东打开推广链接，拼多多未备案时打开备案页（应用内网页） */
    @Test
    public void buyButtonOpensEachPlatformsLink() throws Exception {
        IndexActivity index = StartTest.openIndex();
        AppStart.logIn(RuntimeEnvironment.getApplication());
        String tb = buy(open(index, "1001"));
        assertTrue(tb, tb.endsWith("/coupon/600100000001"));
        String jd = buy(open(index, "jd100012043978"));
        assertTrue(jd, jd.endsWith("/jd/100012043978"));
        String pdd = buy(open(index, "pdd3001"));
        assertTrue(pdd, pdd.endsWith("/pdd/auth"));
    }

    @Test
    public void collectButtonTogglesFavourite() throws Exception {
        GoodsDetailActivity detail = openFromHome();
        TextView label = detail.findViewById(R.id.tv_detail_bottom_collect);
        assertEquals("收藏", label.getText().toString());
        assertTrue(detail.findViewById(R.id.linear_detail_bottom_collect).performClick());
        AppStart.await(() -> label.getText().toString().equals("已收藏"));
        assertEquals("已收藏", label.getText().toString());
        assertTrue(detail.findViewById(R.id.linear_detail_bottom_collect).performClick());
        AppStart.await(() -> label.getText().toString().equals("收藏"));
        assertEquals("收藏", label.getText().toString());
    }

    /** 规则：替身里没有的商品显示无数据页，底栏隐藏 */
    @Test
    public void unknownGoodsShowsNoDataPage() throws Exception {
        IndexActivity index = StartTest.openIndex();
        GoodsDetailActivity detail = open(index, "9999999");
        await(() -> AppStart.fragment(detail, GoodsDetailsNoDataFragment.class) != null);
        assertNotNull(AppStart.fragment(detail, GoodsDetailsNoDataFragment.class));
        assertEquals(View.GONE, detail.findViewById(R.id.relative_detail_bottom_base).getVisibility());
        GoodsDetailActivity jd = open(index, "jd9999999");
        assertNotNull("an unknown JD goods shows the no-data page too", AppStart.fragment(jd, GoodsDetailsNoDataFragment.class));
    }

    /** 搜索结果商品的店铺 -> 店铺商品页（标题固定为“商家店铺”），只列该店（seller_id）的商品 */
    @Test
    public void searchResultShopOpensStoreGoodsList() throws Exception {
        SearchActivity search = search("坚果");
        View item = resultRow(search, r -> r.findViewById(R.id.layout_shop) != null
                && r.findViewById(R.id.layout_shop).hasOnClickListeners() && AppStart.text(r).contains("三只松鼠旗舰店"));
        assertTrue(AppStart.text(search.getWindow().getDecorView()), item != null && item.findViewById(R.id.layout_shop).performClick());
        StoreGoodsListActivity store = AppStart.next(search, StoreGoodsListActivity.class);
        String[] shown = {""};
        await(() -> (shown[0] = AppStart.text(store.getWindow().getDecorView())).contains("三只松鼠坚果大礼包每日坚果混合装750g"));
        assertTrue(shown[0], shown[0].contains("商家店铺") && shown[0].contains("三只松鼠坚果大礼包每日坚果混合装750g")
                && shown[0].contains("三只松鼠碧根果210g奶油味坚果零食") && !shown[0].contains("秋冬新款女士宽松加厚连帽卫衣韩版百搭"));
    }

    /** 搜索“乌龙茶”点开无券商品：商品信息里不显示券额与券期（有券商品仍显示自己的券，见首页商品的用例） */
    @Test
    public void searchedNoCouponGoodsDetailShowsNoCoupon() throws Exception {
        SearchActivity search = search("乌龙茶");
        View item = resultRow(search, r -> AppStart.text(r).contains("乌龙茶"));
        assertTrue(AppStart.text(search.getWindow().getDecorView()), item != null && item.performClick());
        GoodsDetailActivity detail = AppStart.next(search, GoodsDetailActivity.class);
        rows(detail, "乌龙茶小样试饮装5泡");
        View info = row(detail.findViewById(R.id.recycler_goods_detail), 2);
        String shown = AppStart.text(info);
        assertTrue(shown, shown.contains("乌龙茶小样试饮装5泡") && shown.contains("12.8") && !shown.contains("23:59:59"));
        assertFalse("a coupon amount shows", info.findViewById(R.id.tv_top_goods_coupon).isShown());
    }

    /** 首页搜索栏搜 word，返回搜索页 */
    private static SearchActivity search(String word) throws Exception {
        IndexActivity index = StartTest.openIndex();
        assertTrue(index.findViewById(R.id.linear_index_home_search_base).performClick());
        SearchActivity search = AppStart.next(index, SearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText(word);
        assertTrue(search.findViewById(R.id.tv_search_do).performClick());
        return search;
    }

    /** 等淘宝搜索结果里有 wanted 的一行，返回它（没有为 null） */
    private static View resultRow(SearchActivity search, Predicate<View> wanted) throws Exception {
        View[] item = {null};
        await(() -> {
            View result = view(AppStart.fragment(search, SearchResultTbFragment.class));
            RecyclerView list = result == null ? null : result.findViewById(R.id.swipe_target);
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if ((item[0] = row(list, i)) != null && wanted.test(item[0])) {
                    return true;
                }
            }
            item[0] = null;
            return false;
        });
        return item[0];
    }

    /** 点底栏的领券购买，等它打开应用内网页，返回网页载入的地址 */
    static String buy(GoodsDetailActivity detail) throws Exception {
        assertTrue(detail.findViewById(R.id.linear_detail_bottom_new_to_buy).performClick());
        return web(detail);
    }

    /** 等详情打开应用内网页，返回网页载入的地址 */
    static String web(GoodsDetailActivity detail) throws Exception {
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        EasyWebActivity web = AppStart.next(detail, EasyWebActivity.class);
        return shadowOf(CloudBillJobTest.webView(web.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** 以应用自己的跳转（IntentNavigator，地址为平台前缀加商品 id）打开详情 */
    public static GoodsDetailActivity open(IndexActivity index, String url) throws Exception {
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl(url);
        IntentNavigator.openGoodsDetail(index, true, null, bean);
        GoodsDetailActivity detail = AppStart.next(index, GoodsDetailActivity.class);
        await(() -> detail.getSupportFragmentManager().findFragmentById(R.id.detail_ac_content) != null);
        return detail;
    }

    /** 首页“发现好货”列表的第一个商品 -> 商品详情，等到商品信息显示 */
    public static GoodsDetailActivity openFromHome() throws Exception {
        IndexActivity index = StartTest.openIndex();
        RecyclerView list = AppStart.fragment(index, HomePickNewFragment.class).getRecyclerView();
        View[] item = {null};
        await(() -> (item[0] = goodsItem(list)) != null);
        assertNotNull("home shows no goods item", item[0]);
        assertTrue(item[0].performClick());
        GoodsDetailActivity detail = AppStart.next(index, GoodsDetailActivity.class);
        await(() -> AppStart.text(detail.getWindow().getDecorView()).contains("领券购买"));
        return detail;
    }

    /** 详情列表逐行滚动到的全部文字（等到含 text） */
    static String rows(GoodsDetailActivity detail, String text) throws Exception {
        String[] all = {""};
        await(() -> detail.findViewById(R.id.recycler_goods_detail) != null
                && (all[0] = rows(detail.findViewById(R.id.recycler_goods_detail))).contains(text));
        return all[0];
    }

    /** 列表逐行滚动到的全部文字（屏幕之外的行也算） */
    public static String rows(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            all.append(AppStart.text(row(list, i)));
        }
        return all.toString();
    }

    /** AppStart.await 两轮（共享机器上后台请求较慢） */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        return AppStart.await(done) || AppStart.await(done);
    }

    static View view(android.support.v4.app.Fragment fragment) {
        return fragment == null ? null : fragment.getView();
    }

    /** 滚动到第 i 行，返回它的视图 */
    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    public static View goodsItem(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            if (a.getItemViewType(i) == 10000000) {
                return row(list, i);
            }
        }
        return null;
    }
}
