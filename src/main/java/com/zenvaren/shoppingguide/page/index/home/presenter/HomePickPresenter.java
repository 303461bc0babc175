/*
 * Drives the home pick page: it fetches the server's module id table, then the user-configured
 * module selection, turns each selected module into a HomePickData stored in moduleMap under the
 * selection id, and rebuilds the adapter list in selection order with a tab header appended.
 * Modules built from local content finish at once, while server-backed ones go through
 * loadBannerDetail, and the Handler counts pending ids so that a rebuild is posted whenever none
 * are left loading. Below the header, a goods feed is loaded for the active tab: the coupon-live
 * feed with paging for tab 0, or a feed based on the latest search and footprint for tab 1. Scroll
 * callbacks feed the title alpha, the sticky tab bar, pull-to-refresh enabling and the floating
 * widget's slide-out and slide-in animations. initView must run before any load, because the
 * callbacks use the adapter and listeners it creates.
 */
package com.zenvaren.shoppingguide.page.index.home.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.biz.FootGoodsBiz;
import com.zenvaren.shoppingguide.biz.GoodsSearchHistoryBiz;
import com.zenvaren.shoppingguide.biz.api.FootGoodsBizApi;
import com.zenvaren.shoppingguide.biz.api.GoodsSearchHistoryBizApi;
import com.zenvaren.shoppingguide.constant.ModelIds;
import com.zenvaren.shoppingguide.model.BannerModule;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.db.Foot_Goods_Local;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Today_Goods_News;
import com.zenvaren.shoppingguide.model.response.ResponseTodayTotalUpdateData;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.zenvaren.shoppingguide.page.index.home.HomePickView;
import com.zenvaren.shoppingguide.page.index.home.adapter.RecHomePickAdapter;
import com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleBrandSaleNew;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleCabinetAct;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleCouponLive;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleDdq;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleGuidance;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleNewFlash;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleTkConfig;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleWeb;
import com.zenvaren.shoppingguide.page.index.home.bean.ResponseHomeModuleList;
import com.zenvaren.shoppingguide.page.index.home.bean.ResponseHomeModuleListDetail;
import com.zenvaren.shoppingguide.page.index.home.bean.ResponseHomePickGoodsList;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MBrandSaleNewData;
import com.zenvaren.shoppingguide.page.index.home.obj.MCabinetActBean;
import com.zenvaren.shoppingguide.page.index.home.obj.MCabinetDdqData;
import com.zenvaren.shoppingguide.page.index.home.obj.MCouponLiveData;
import com.zenvaren.shoppingguide.page.index.home.obj.MFindGoodsTitle;
import com.zenvaren.shoppingguide.page.index.home.obj.MGuidanceData;
import com.zenvaren.shoppingguide.page.index.home.obj.MNewsFlashData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTkPoster;
import com.zenvaren.shoppingguide.page.index.home.obj.MTkTools;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;
import com.zenvaren.shoppingguide.page.index.home.obj.MWebData;
import com.zenvaren.shoppingguide.page.index.home.tmp.BannerData;
import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.zenvaren.shoppingguide.page.index.home.tmp.PictureNavigationData;
import com.zenvaren.shoppingguide.page.index.home.tmp.PicturePuzzleData;
import com.zenvaren.shoppingguide.persistence.TodayGoodsNewsDaoOptImpl;
import com.zenvaren.shoppingguide.dao2.TodayGoodsNewsDao;
import com.zenvaren.shoppingguide.dao.prefs.AppSettings;
import com.zenvaren.shoppingguide.persistence.sp.HomeTabSettings;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.util.FloatBtnUtil;
import com.zenvaren.shoppingguide.util.RxTimer;
import com.zenvaren.shoppingguide.util.SysTimeUtil;
import com.zenvaren.shoppingguide.util.cache.ColorHelper;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.common.DateOperateUtils;
import com.zenvaren.shoppingguide.util.list.group.OtherBuyUtil;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.login.jump.JumpRouter;
import com.zenvaren.shoppingguide.util.time.TimeFormatUtil;
import com.zenvaren.shoppingguide.util.track.click.event.GAEntity;
import com.zenvaren.shoppingguide.util.track.click.event.GAHelper;
import com.zenvaren.shoppingguide.widget.toast.ArrivalToast;
import com.lordatix.lib_base.utinity.DeviceUtil;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.log.LogUtil;
import com.lordatix.lib_net.api.RequestParams;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class HomePickPresenter implements HomePickPresenter2 {
    /**
     * Header view whose alpha follows scrolling. setTitleAlpha writes to it inside a try, so if it
     * is unset only the static titleAlpha changes.
     */
    View titleView;
    /**
     * Serves three roles at once: the "module finished" message code, the finished counter value
     * in countMap, and tab index 0 in HomeTabSettings.
     */
    private final int typeNone = 0;
    /**
     * Serves as the "module started" message code, the pending counter value in countMap, and tab
     * index 1 in HomeTabSettings.
     */
    private final int typeOne = 1;
    /**
     * Message code that makes the handler rebuild the module list; it is posted once the pending
     * counters sum to zero.
     */
    private final int msgDone = 200;
    /**
     * Static, so its last snapped value is kept across presenter instances; setTitleAlpha stores
     * only 0, 1 or a value between 0.35 and 0.6.
     */
    public static float titleAlpha = 0f;
    /**
     * Static copy of the "search" module's bgColor. setHeaderColor passes it to ColorHelper as the
     * override for the default header color.
     */
    public static String searchBgColor;
    private String bgColor;
    /**
     * Set to true when a module or detail load starts; set back to false only through
     * setRefreshing2, which updates it only when the swipe layout exists.
     */
    public boolean refreshing = false;
    /**
     * Total goods count kept as a string. loadMoreGoods parses it with Integer.parseInt, and
     * showItemCount passes it to FloatBtnUtil.
     */
    private String totalNum;
    /**
     * Largest of the two spans' last visible adapter positions. It is recomputed on every scroll,
     * on each idle state and on an empty load-more page.
     */
    private int lastVisibleItem;
    /**
     * Selection id of the most recent "banner" entry. assembleBannerModule receives no selection,
     * so it stores the server banner under this key.
     */
    String bannerId = "";
    public static String searchKeyword = "";
    private boolean hasSearch = false;
    /**
     * Allows the hard jump to position 0 only on the first rebuild after initView; later rebuilds
     * only smooth-scroll.
     */
    private boolean firstLoad = true;
    /**
     * Page cursor for the coupon-live feed: reset to 1 for each tab load, set to 2 after the first
     * page succeeds, and incremented after each non-empty extra page.
     */
    private int pageNo = 1;
    /**
     * Server-issued page token from the last successful coupon-live response, sent with the next
     * loadMoreGoods request.
     */
    private String pageId = "";
    /**
     * Rows written to the today-goods cache after each successful first page of the coupon-live
     * feed.
     */
    private List<Today_Goods_News> newsList = new ArrayList<>();
    private TodayGoodsNewsDao newsCache;
    /**
     * Height of adapter item 0 from the last time it was on screen; computeScrollOffset reuses it
     * to estimate the offset once item 0 has scrolled away.
     */
    private int itemHeight = 0;
    private GoodsSearchHistoryBizApi searchHistoryDao;
    private FootGoodsBizApi footGoodsDao;
    //handler计数器
    private HashMap<String, Integer> countMap = new HashMap<>();
    /**
     * Handler created with the default constructor, so it delivers on the looper of the thread
     * that builds the presenter. Messages are processed in the order they were sent. Worked
     * example: ids A and B are marked pending (1, 1); A finishing gives a sum of 1 and nothing
     * happens; B finishing gives 0 and msgDone is posted. A rebuild is posted every time the sum
     * reaches zero, so one load can rebuild the list more than once as server modules arrive.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //0-该id的模块加载结束，计数全为0时发送doneCode
                case 0:
                    // The message object is the selection id string sent by handleHomePageSelected
                    // or loadBannerDetail.
                    String end = (String) msg.obj;
                    countMap.put(end, typeNone);
                    // Sums the counters of every id seen so far. Ids stay in the map at 0 after
                    // they finish, so only ids still marked 1 keep the sum above zero.
                    int endCode = 0;
                    for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
                        int value = entry.getValue();
                        endCode = endCode + value;
                        LogUtil.debug("HomePickFgNewPresenter---loadSharePic---loadHash-->Key: " +
                                entry.getKey() + " Value: " + entry.getValue());
                    }
                    LogUtil.debug("HomePickFgNewPresenter---endCode---loadHash-->" + endCode);
                    // Queued rather than called directly, so any start or finish messages already
                    // in the queue are handled before the rebuild runs.
                    if (endCode == 0) handler.sendEmptyMessage(msgDone);
                    break;

                //1-该id的模块开始加载，计数1
                case 1:
                    // Marks the id as pending. A later finish message for the same id overwrites
                    // it with 0.
                    countMap.put((String) msg.obj, typeOne);
                    break;

                //200-刷新页面
                case msgDone:
                    // Builds the module list from moduleMap in selection order and hands it to the
                    // adapter.
                    refreshHomePickAdapter();
                    if (hasOfficialModule) { //有自定义模块的时候刷新tab内容
                        // Reloads the goods feed for the current tab under the freshly appended
                        // tab header.
                        refreshTabContent();
                    }
                    break;

            }
        }
    };

    /**
     * Application context of the host activity, used for resources, tracking, settings and
     * database-backed helpers.
     */
    private Context context;

    /**
     * Host activity, used for navigation, request body building and gesture detection.
     */
    private Activity activity;
    private HomePickView view;
    /**
     * animating also works as a lock: hideCabinet and showCabinet run only while it is true and
     * clear it until their animation ends. hasOfficialModule is true when the selection has an
     * "official" entry with module 4; it gates the sticky tab bar, paging of tab 0 and the tab
     * reload after each rebuild.
     */
    private boolean animating, hasOfficialModule;//animating-悬浮窗动画是否可执行
    private RecHomePickAdapter adapter;
    /**
     * Ordered rows currently given to the adapter. After a rebuild its last entry is the tab
     * header from addFindGoodsTitle.
     */
    private List<HomePickData> homePickList = new ArrayList<>();
    /**
     * Selection entries in server order, without the official module-4 entries.
     * refreshHomePickAdapter walks it to order the modules.
     */
    private List<HomePageSelectedData.Data> selectedList = new ArrayList<>();
    /**
     * Built module rows keyed by selection id. Every assemble method writes here; loadHomeModules
     * clears it before each reload.
     */
    private Map<String, HomePickData> moduleMap = new HashMap<>();
    /**
     * Goods shown under the tab header; each load replaces the reference.
     */
    private List<MGoodsData> goodsList = new ArrayList<>();

    /**
     * Active feed tab: 1 loads search-based goods and any other value loads the coupon-live feed.
     * refreshStickyTab compares it with HomeTabSettings to detect a change.
     */
    private int currentTab = 0;
    /**
     * Index of the tab header row in homePickList, set in addFindGoodsTitle. 0 means no list has
     * been built yet, which the reload listener and scroll handling check for.
     */
    private int stickyPosition = 0;//吸顶位置
    /**
     * Reset to empty strings at the start of every loadHomeModules; assembleTkModules copies them
     * onto the tool and poster rows.
     */
    private String cabinetBacImg, cabinetBacColor, tkBacImg, tkBacColor;//官方模块背景info
    private List<MTopBannerData.BannerItem> bannerItems;
    /**
     * Total from the today-update response, shown in the arrival toast.
     */
    private String totalUpdateText;//今日更新数量

    /**
     * Reads the host activity from the view at construction time, so the view must already be
     * attached when the presenter is created.
     */
    public HomePickPresenter(HomePickView homePickView) {
        newsCache = new TodayGoodsNewsDaoOptImpl();
        searchHistoryDao = new GoodsSearchHistoryBiz();
        footGoodsDao = new FootGoodsBiz();
        this.view = homePickView;
        activity = view.getHostActivity();
        context = view.getHostActivity().getApplicationContext();
        // Minimum scroll distance in pixels that the gesture detector needs before it restarts the
        // hide timer.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Snaps the value so that the title is either hidden or opaque outside a narrow middle band.
     * Example: 0.7 becomes 1, 0.2 becomes 0, and 0.5 stays 0.5.
     */
    public void setTitleAlpha(float alpha) {
        titleAlpha = alpha;
        if (alpha > 0.6) titleAlpha = 1f;
        if (alpha < 0.35) titleAlpha = 0f;
        // titleView may be unset; the exception is swallowed, so only the static value changes.
        try {
            titleView.setAlpha(titleAlpha);
        } catch (Exception e) {

        }
    }


    /**
     * A selection whose id has no entry in moduleMap adds null to the list; the loops below and
     * setCategory skip nulls. The tab header is always appended last, which also moves
     * stickyPosition.
     */
    private void refreshHomePickAdapter() { // 按选中顺序组装模块并刷新列表
        // Stops the pull-to-refresh spinner before the list changes.
        setRefreshing2(false);
        view.showContent();
        List<HomePickData> list = new ArrayList<>();
        for (int i = 0; i < selectedList.size(); i++) {
            HomePageSelectedData.Data selectModuleData = selectedList.get(i);
            String moduleId = selectModuleData.getId() + "";
            try {
                list.add(moduleMap.get(selectModuleData.getId()));
            } catch (Exception e) {
            }
        }
        homePickList = list;
        //添加发现好货tab
        homePickList = addFindGoodsTitle(homePickList);
        //设置缓存区
        List<HomePickData> cacheList = new ArrayList<>();
        // Copies each non-null row with LOAD_TYPE_CACHE, keeping id, type, title and JSON payload.
        for (HomePickData data : homePickList) {
            if (data != null) {
                HomePickData msData = new HomePickData();
                msData.setModuleId(data.getModuleId());
                msData.setModuleType(data.getModuleType());
                msData.setLoadType(HomePickData.LOAD_TYPE_CACHE);
                msData.setModuleTitle(data.getModuleTitle());
                msData.setModuleDataJsonStr(data.getModuleDataJsonStr());
                cacheList.add(msData);
            }
        }
        //刷新adapter
        if (adapter != null) {
            LogUtil.debug("HomePickFgNewPresenter---updateHomePickAdapter--size->" + homePickList.size());
            // The adapter receives the same list object that homePickList now refers to.
            adapter.setModuleList(homePickList);
            // stopScroll halts any fling still running before the jump, so the jump to position 0
            // is not carried away by a scroll in progress.
            if (firstLoad && view.getRecyclerView() != null) {
                view.getRecyclerView().stopScroll();
                view.getRecyclerView().scrollToPosition(0);
                firstLoad = false;
            }
            // Runs on every rebuild, including later rebuilds when slower server modules arrive,
            // so the list glides back to the top each time.
            view.getRecyclerView().smoothScrollToPosition(0);
        }

    }


    @Override
    public void onRefreshDone() {
        setRefreshing2(false);
    }

    /**
     * The refreshing flag is updated only when the swipe layout exists, so without it the flag
     * keeps its earlier value.
     */
    private void setRefreshing2(boolean refreshing) {//下拉刷新进度条
        if (view.getSwipeToLoadLayout() != null) {
            view.getSwipeToLoadLayout().setRefreshing(refreshing);
            this.refreshing = refreshing;
        }
    }

    /**
     * Enables or disables the pull gesture itself; unlike setRefreshing2 it does not touch the
     * refreshing flag.
     */
    private void setRefreshEnabled2(boolean enabled) {//下拉刷新是否可用
        if (view.getSwipeToLoadLayout() != null) {
            view.getSwipeToLoadLayout().setRefreshEnabled(enabled);
        }
    }

    @Override
    public void initView() {
        setTitleAlpha(0);
        HomeTabSettings.setCurrentTab(typeNone);
        initTopButtons();
        currentTab = HomeTabSettings.getCurrentTab();
        homePickList = new ArrayList<>();
        goodsList = new ArrayList<>();
        adapter = new RecHomePickAdapter(view.getHostActivity(), this, homePickList, goodsList);
        // Attaches the single scroll listener; goods loads call scrollListener again, and each
        // call replaces the earlier listener.
        scrollListener();
        adapter.setOnItemClickListener(new RecHomePickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //点击首页发现好货商品列表
                MGoodsData goodsData = adapter.getGoodsItem(position);
                // Goods id of the tapped feed item; it decides between generic jump routing and
                // the goods detail page.
                long goodsId = goodsData.getId();
                // An item whose id is -100 carries its own JumpBean, so it is tracked and routed
                // through JumpRouter instead of opening goods detail.
                if (goodsId == -100L) {
                    JumpBean mySelfIntent = goodsData.getJump();
                    int jumpType = mySelfIntent.getJump_type();
                    GAEntity builder = new GAEntity();
                    builder.setEventType("click");
                    builder.setElementName("发现好货列表");
                    builder.setPagePath("首页/首页顶部分类1");
                    Properties properties = new Properties();
                    // Jump type 1 is tracked as a goods click with the jump value as gid; any
                    // other type is tracked as a normal click, with the jump fields merged into
                    // the properties by GAHelper.
                    if (jumpType == 1) {
                        builder.setClickType("goods");
                        properties.put("gid", mySelfIntent.getJump_value());
                    } else {
                        builder.setClickType("normal");
                        properties = GAHelper.mergeJumpBean(properties, mySelfIntent);
                    }
                    builder.setProperties(properties);
                    GAHelper.trackClick(context, builder.getEventType(), builder.getElementName(), builder.getPagePath(), builder.getClickType(), builder.getProperties());
                    // The tracking label is the page path and element name joined by GAHelper;
                    // JumpRouter receives it along with the jump.
                    String glabel = GAHelper.joinWithSeparator(false, builder.getPagePath(), builder.getElementName());
                    JumpRouter.jump(activity, mySelfIntent, glabel);
                } else {
                    //跳转商品详情页
                    IntentGoodsDetailBean intent = new IntentGoodsDetailBean();
                    intent.setId(goodsId + "");//商品id
                    intent.setImage(goodsData.getPic());//商品主图
                    // Source code passed with the detail intent; its meaning lives in the detail
                    // page.
                    intent.setFromType(20011);
                    intent.setGoodsName(goodsData.getTitle());//商品名称
                    intent.setCoupon_value(goodsData.getQuanJine() + "");//优惠券面额
                    intent.setSell_num(goodsData.getXiaoliang() + "");//销售量
                    GAEntity builder = new GAEntity();
                    builder.setEventType("click");
                    builder.setElementName("发现好货列表");
                    builder.setPagePath("首页/首页顶部分类1");
                    Properties properties = new Properties();
                    properties.put("gid", goodsId);
                    builder.setProperties(properties);
                    // The tracking entity goes along with the intent, so the click is reported by
                    // the navigator rather than by trackClick here.
                    GoodsDetailNavigator.toGoodsDetail(activity, intent, builder);
                }
            }
        });
        //添加监听器
        adapter.setOnTabClickListener(new RecHomePickAdapter.OnTabClickListener() {
            @Override
            public void onTabClick() {
                // true skips the scroll to stickyPosition; the content reloads only if the stored
                // tab differs from currentTab.
                refreshStickyTab(true);
            }
        });
        adapter.setOnReloadListener(new RecHomePickAdapter.OnReloadListener() {
            @Override
            public void onReload() {
                // Once a list has been built (stickyPosition non-zero), only the goods feed is
                // reloaded; otherwise the whole page reloads, and code 70004 makes onLoadFinish
                // skip the scroll to the top.
                if (stickyPosition != typeNone) {
                    refreshTabContent();
                } else {
                    onLoadFinish(70004);
                }
            }
        });
        view.getRecyclerView().setAdapter(adapter);
        // Watches drags and flings on the list to restart the floating widget's hide timer. The
        // return values here don't block scrolling, because onTouch below always returns false.
        final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {

                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only a vertical step larger than the touch slop counts as a scroll; smaller
                // jitters leave the timer alone.
                if (Math.abs(distanceY) > touchSlop) {
                    startHideTimer();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Every fling restarts the hide timer, whatever its velocity.
                startHideTimer();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
        //滚动监听隐藏悬浮按钮
        view.getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the RecyclerView receive the same event and keep scrolling
                // normally.
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    /**
     * showAnimator runs the slide-out in hideCabinet and hideAnimator runs the slide-in in
     * showCabinet; each reference is replaced with a new animator on every call.
     */
    private ObjectAnimator showAnimator, hideAnimator;
    private int touchSlop;
    /**
     * Set by any drag, fling or non-idle scroll state. It decides whether the widget comes back
     * after hiding and whether idle triggers a hide.
     */
    private boolean userScrolled;//是否发生过滚动
    /**
     * One timer shared by the hide and show steps; each start is preceded by cancel, so only the
     * most recent schedule fires.
     */
    private RxTimer delayTimer = new RxTimer();


    /**
     * Clears all scroll listeners first, so repeated calls from initView and from each goods load
     * leave exactly one listener attached.
     */
    public void scrollListener() {
        if (view.getRecyclerView() != null) {
            view.getRecyclerView().clearOnScrollListeners();
            view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LogUtil.debug("changeFloatLayout-->dy" + Math.abs(dy));
                    // The array has two slots, so the layout manager must have two spans; the
                    // maximum gives the lowest row reached on screen.
                    int[] lastVisibleItems = new int[2];
                    lastVisibleItems = view.getStaggeredLayoutManager().findLastVisibleItemPositions(lastVisibleItems);
                    //找到两个中的最大值
                    lastVisibleItem = Math.max(lastVisibleItems[0], lastVisibleItems[1]);
                    LogUtil.debug("HomePickFgNewPresenter--scrollRecycleView--dy--dy-->" + dy);
                    // dy is passed along, but the alpha is derived from the estimated scroll
                    // offset.
                    updateTitleAlpha(dy);
                    showItemCount(lastVisibleItem);
                    if (hasOfficialModule) {//有官方模块才开启吸顶功能
                        //判断吸顶部分可见状态
                        View view1 = view.getRecyclerView().findChildViewUnder(view.getTabBar().getMeasuredWidth() / 2f, 1f);
                        if (view1 != null) {
                            int position = recyclerView.getChildAdapterPosition(view1);
                            LogUtil.info("HomePickFgNewPresenter---onScrolled---stickPosition-->" + position);
                            //显示顶部置顶
                            if (stickyPosition != typeNone) {
                                if (position >= stickyPosition) {
                                    view.getTabBar().setVisibility(View.VISIBLE);
                                } else {
                                    view.getTabBar().setVisibility(View.GONE);
                                }
                            } else {
                                view.getTabBar().setVisibility(View.GONE);
                            }
                        } else {
                            // Fallback when no child is under the probe point. Example with
                            // stickyPosition 6: last visible 17 shows the bar, 4 hides it, and 6
                            // to 16 leave it unchanged.
                            if (lastVisibleItem > stickyPosition + 10) {
                                view.getTabBar().setVisibility(View.VISIBLE);
                            } else if (lastVisibleItem < stickyPosition) {
                                view.getTabBar().setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Forwards the raw state to the presenter method, which switches the floating
                    // bottom layouts.
                    HomePickPresenter.this.onScrollStateChanged(newState);
                    //悬浮框显示隐藏
                    if (newState == 0) {
                        // Hides the widget as soon as scrolling settles, but only after the user
                        // has scrolled at least once.
                        if (userScrolled) {
                            hideCabinet();
                        }
                        //找到最后显示的第一个或者第二个中的最大值
                        int[] lastVisibleItems = new int[2];
                        lastVisibleItems = view.getStaggeredLayoutManager().findLastVisibleItemPositions(lastVisibleItems);
                        //找到两个中的最大值
                        lastVisibleItem = Math.max(lastVisibleItems[0], lastVisibleItems[1]);
                        // With a single item there is nothing to page. Returning here also skips
                        // the pull-to-refresh check below.
                        if (view.getStaggeredLayoutManager().getItemCount() == 1) {
                            adapter.setLoadState(2);
                            return;
                        }
                        LogUtil.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--itemCount-->" + view.getStaggeredLayoutManager().getItemCount());
                        LogUtil.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--lastVisibleItem-->" + lastVisibleItem);

                        // Tab 0 pages only when goods exist and the selection has an official
                        // module 4. Reaching the final item with a load state other than 0 or 2
                        // sets 0 before the request, which blocks a second trigger until the
                        // response changes the state.
                        if (currentTab == 0) {
                            if (goodsList.size() > 0 && hasOfficialModule) {
                                //下方数据继续
                                if (lastVisibleItem + 1 == view.getStaggeredLayoutManager().getItemCount()) {//位置+1
                                    if (adapter.getLoadState() != 0 && adapter.getLoadState() != 2) {
                                        adapter.setLoadState(1);
                                        adapter.setLoadState(0);
                                        loadMoreGoods();
                                    }
                                }
                            } else {
                                // State 16 is set when the tab 0 feed is empty or there is no
                                // official module.
                                adapter.setLoadState(16);
                            }
                        } else {
                            // Tab 1 never pages; reaching the end only switches the footer to
                            // state 20.
                            if (goodsList.size() > 0) {
                                //下方数据继续
                                if (lastVisibleItem + 1 == view.getStaggeredLayoutManager().getItemCount()) {//位置+1
                                    if (adapter.getLoadState() != 0 && adapter.getLoadState() != 2) {
                                        adapter.setLoadState(20);
                                    }
                                }
                            } else {
                                adapter.setLoadState(16);
                            }
                        }
                    } else {
                        //正在滑动
                        userScrolled = true;
                    }
                    //根据顶部与底部视图位置切换下拉刷新
                    int top, bottom, glHeight = 0;
                    // Pull-to-refresh is enabled only when the right header sits at or below the
                    // left header on screen. Example with the goods link visible (glHeight 30):
                    // top 80 enables it at bottom 109 or more, disables it below 80, and leaves 80
                    // to 108 unchanged.
                    View topView = view.getLeftHeaderView();
                    View goodsLink = IndexHomeNewFragment.getGoodsLinkView();
                    // 30 dp extra allowance while the goods link bar is visible, compared against
                    // positions already converted to dp.
                    if (goodsLink.getVisibility() == View.VISIBLE)
                        glHeight = 30;

                    LogUtil.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--glHeight1-->" + IndexHomeNewFragment.getGoodsLinkView().getHeight());
                    LogUtil.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--glHeight2-->" + DisplayHelper.dpToPx(30.0));
                    if (topView != null) {
                        int[] ll = new int[2];
                        topView.getLocationOnScreen(ll);
                        top = DisplayHelper.pxToDp(ll[1]);
                    } else top = -100;

                    bottom = -100;
                    View view = HomePickPresenter.this.view.getRightHeaderView();
                    if (view != null) {
                        int[] ll = new int[2];
                        view.getLocationOnScreen(ll);
                        bottom = DisplayHelper.pxToDp(ll[1]);
                    }


                    // Disabling also stops any spinner, so a refresh can't stay stuck while the
                    // headers are misaligned.
                    if (bottom < top) {
                        setRefreshEnabled2(false);
                        setRefreshing2(false);
                    }
                    if (bottom >= top - 1 + glHeight) {
                        setRefreshEnabled2(true);
                        setRefreshing2(false);
                    }
                    LogUtil.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--visible-->" + goodsLink.getVisibility());
                    LogUtil.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--top-->" + top);
                    LogUtil.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--bottom-->" + bottom);
                }
            });
        }
    }


    /**
     * Called on every qualifying drag or fling, so continuous scrolling keeps pushing the hide one
     * second further out.
     */
    private void startHideTimer() {
        //开启滚动开始倒计时
        userScrolled = true;
        // Forces the lock open, so the hide that fires a second later runs even if an earlier
        // animation left animating false.
        animating = true;
        delayTimer.cancel();
        delayTimer.startTimer(1000L, new RxTimer.TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish(long millisFinished) {
                //完成倒计时隐藏悬浮窗
                hideCabinet();
                delayTimer.cancel();
            }
        });
    }

    /**
     * Slides the widget right by two thirds of its width and fades it to 0.5 over 500 ms. Integer
     * division applies before the multiply: width 150 gives 100 px, width 100 gives 66 px. When it
     * ends and the user has scrolled, showCabinet is scheduled one second later.
     */
    private void hideCabinet() {
        if (animating) {
            animating = false;
            // Removes the right margin first, so the hidden widget sits flush against the edge.
            setCabinetMargin(false);
            PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("translationX", IndexHomeNewFragment.linearFloatBase.getWidth() / 3 * 2);
            PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("alpha", 0.5f);
            // Stops the previous slide-out still running, so the two don't fight over translation
            // and alpha.
            if (showAnimator != null && showAnimator.isRunning()) {
                showAnimator.cancel();
                showAnimator.removeAllListeners();
            }
            showAnimator = ObjectAnimator.ofPropertyValuesHolder(IndexHomeNewFragment.linearFloatBase, holder1, holder2);
            showAnimator.setDuration(500L);
            // A newly created animator has no listeners, so the end listener is attached on every
            // call.
            if (showAnimator.getListeners() == null || showAnimator.getListeners().isEmpty()) {
                showAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Reopens the lock only after the slide-out ends, so a new hide or show
                        // can't interrupt this one.
                        showAnimator.removeAllListeners();
                        animating = true;
                        // The timer restarted here replaces any pending hide timer.
                        if (userScrolled) {
                            //1秒后重新显示悬浮窗
                            delayTimer.cancel();
                            delayTimer.startTimer(1000L, new RxTimer.TimerListener() {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish(long millisFinished) {
                                    showCabinet();
                                    delayTimer.cancel();
                                }
                            });
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
            showAnimator.start();
        }
    }


    /**
     * Runs only while the widget is on screen and no other animation holds the lock. It restores
     * the 10 dp margin, then slides back to translation 0 with full alpha over 500 ms.
     */
    private void showCabinet() {
        if (IndexHomeNewFragment.linearFloatBase.isShown()) {
            if (animating) {
                animating = false;
                setCabinetMargin(true);
                PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("translationX", 0f);
                PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("alpha", 1f);
                // Cancels a slide-in still running before starting a new one on the same view.
                if (hideAnimator != null && hideAnimator.isRunning()) {
                    hideAnimator.cancel();
                    hideAnimator.removeAllListeners();
                }
                hideAnimator = ObjectAnimator.ofPropertyValuesHolder(IndexHomeNewFragment.linearFloatBase, holder1, holder2);
                hideAnimator.setDuration(500L);
                if (hideAnimator.getListeners() == null || hideAnimator.getListeners().isEmpty()) {
                    hideAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Releases the lock when the slide-in ends.
                            animating = true;
                            hideAnimator.removeAllListeners();
                            // When the user has not scrolled, showCabinet runs again one second
                            // later and animates to the same resting values.
                            if (!userScrolled) {
                                delayTimer.cancel();
                                delayTimer.startTimer(1000L, new RxTimer.TimerListener() {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish(long millisFinished) {
                                        showCabinet();
                                        delayTimer.cancel();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
                hideAnimator.start();
            }
        }
    }

    /**
     * Gives the floating widget a 10 dp right margin while shown and 0 while hidden. Plain
     * LayoutParams are wrapped into MarginLayoutParams, and missing params default to
     * WRAP_CONTENT.
     */
    private void setCabinetMargin(boolean show) {
        if (IndexHomeNewFragment.linearFloatBase != null && IndexHomeNewFragment.linearFloatBase.isShown()) {
            ViewGroup.LayoutParams lp = IndexHomeNewFragment.linearFloatBase.getLayoutParams();
            if (lp == null) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.MarginLayoutParams marginLayoutParams;
            if (show) { //显示时保留右边距
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
                    marginLayoutParams.rightMargin = DisplayHelper.dpToPx(10.0);
                } else {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(lp);
                    marginLayoutParams.setMargins(0, 0, DisplayHelper.dpToPx(10.0), 0);
                }
            } else {
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
                    marginLayoutParams.rightMargin = 0;
                } else {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(lp);
                    marginLayoutParams.setMargins(0, 0, 0, 0);
                }
            }
            IndexHomeNewFragment.linearFloatBase.setLayoutParams(marginLayoutParams);
        }
    }



    @Override
    public void setCategory(String category) {
        hasSearch = true;
        searchKeyword = category;
        if (view.getStaggeredLayoutManager() != null) {
            if (homePickList != null && homePickList.size() > 0) {
                int position = 0;
                for (int i = 0; i < homePickList.size(); i++) {
                    // Null slots come from selections with no built module and are skipped.
                    if (homePickList.get(i) == null) continue;
                    String title = homePickList.get(i).getModuleTitle();
                    if (category.equals(homePickList.get(i).getModuleType() + "")) {
                        position = i;
                    }
                }
                if (position != 0) {
                    view.getStaggeredLayoutManager().scrollToPositionWithOffset(position, DisplayHelper.dpToPx(0.0));
                    searchKeyword = "";
                    hasSearch = false;
                }
            }
            // Cleared whether or not a match was found; searchKeyword keeps the category when
            // nothing matched.
            hasSearch = false;
        } else {
            hasSearch = true;
            searchKeyword = category;
        }
    }

    @Override
    public void notifyAdapter() {
        // Rebinds every row without rebuilding any module data.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onLoadFinish(int errCode) {
        //滚动到顶部
        if (adapter != null && errCode != 70004)
            view.getRecyclerView().scrollToPosition(0);
        //刷新
        loadHomeModules();
    }

    @Override
    public void loadHomeModules() {//数据请求
        cabinetBacColor = "";
        cabinetBacImg = "";
        tkBacColor = "";
        tkBacImg = "";
        refreshing = true;
        // ModelIds fields are static, so the reset is seen by anything else that reads them.
        ModelIds.guidanceModelId = 0;
        ModelIds.newsFlashModelId = 0;
        ModelIds.ddqModelId = 0;
        ModelIds.brandSaleModelId = 0;
        ModelIds.couponLiveModelId = 0;
        // Both cabinet ids must be 0 before the response is handled, because handleModuleList uses
        // 0 to decide whether a type-19 entry fills the first or the second slot.
        ModelIds.cabinetActModelId = 0;
        ModelIds.cabinetActModelId2 = 0;
        // Clearing here means a row is missing from the list until its module is rebuilt in this
        // load.
        moduleMap.clear();
        selectedList.clear();
        //加入请求参数
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/list-model-new");
        // The request runs on the IO scheduler, and the result is handled on the main thread,
        // where views and the handler are used.
        ApiClient.getService("https://mapi.shopguide.example/").getHomeModuleList(RequestParams.buildRequestBody(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseHomeModuleList>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Reported to the view; the selection request is never made on this path.
                        view.showException(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ResponseHomeModuleList response) {
                        handleModuleList(response);
                    }
                });
    }

    /**
     * Maps each server row's pro model id to a static ModelIds slot: 1 banner, 2 guidance, 13 news
     * flash, 16 coupon live, 19 cabinet, 20 ddq, 21 brand sale; other ids are ignored. The
     * selection request is made only after this table is filled, because handleHomePageSelected
     * reads these ids.
     */
    private void handleModuleList(final ResponseHomeModuleList response) {
        if (response.getData() != null) {
            List<ResponseHomeModuleList.DataBean.ModelIdsBean> modelIdsBeanList = response.getData().getModelIds();
            for (ResponseHomeModuleList.DataBean.ModelIdsBean modelIds : modelIdsBeanList) {
                switch (modelIds.getProModelId()) {
                    case 1:
                        ModelIds.bannerModelId = modelIds.getId();
                        break;
                    case 2:
                        ModelIds.guidanceModelId = modelIds.getId();
                        break;
                    case 13:
                        ModelIds.newsFlashModelId = modelIds.getId();
                        break;
                    case 16:
                        ModelIds.couponLiveModelId = modelIds.getId();
                        break;
                    case 19:
                        // The first type-19 row fills cabinetActModelId and later ones fill
                        // cabinetActModelId2. Example: ids 31 and 32 give 31 and 32; a third row
                        // 33 would replace 32.
                        if (ModelIds.cabinetActModelId == 0) {
                            ModelIds.cabinetActModelId = modelIds.getId();
                        } else {
                            ModelIds.cabinetActModelId2 = modelIds.getId();
                        }
                        break;
                    case 20:
                        ModelIds.ddqModelId = modelIds.getId();
                        break;
                    case 21:
                        ModelIds.brandSaleModelId = modelIds.getId();
                        break;
                    default:
                        break;
                }
            }
            //加载首页自定义配置列表
            loadSelectedData();
        } else {
            // null means no module table; the page shows the error state and stops here.
            view.showException(null);
        }
    }

    @Override
    public void loadSelectedData() {
        Map<String, String> params = new HashMap<>();
        params.put("terminalId", "1");
        params.put("userId", DeviceUtil.getUserId(context));
        params.put("updateTime", "1");
        params.put("isLogin", UserSession.getInstance().isLogin(context) ? "1" : "0");
        params.put("appVersion", DeviceUtil.getAppVersion(context));
        ApiClient.getService("https://customapi.shopguide.example/").getHomePageSelected(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(new io.reactivex.observers.DisposableObserver<HomePageSelectedData>() {

                    @Override
                    public void onError(Throwable e) {
                        view.showException(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Completion stops the spinner and re-enables pull-to-refresh, whether or
                        // not the modules have finished loading.
                        setRefreshing2(false);
                        setRefreshEnabled2(true);
                    }

                    @Override
                    protected void onStart() {
                    }

                    @Override
                    public void onNext(HomePageSelectedData dataList) {
                        handleHomePageSelected(dataList);
                    }
                });
    }

    /**
     * Makes two passes over the entries. The first decides hasOfficialModule and resets the
     * adapter; the second builds or requests each module by type. Entries built on the spot send
     * their finish message directly, while server-backed ones send it from loadBannerDetail. With
     * no entries, no handler message is sent and the list is not rebuilt.
     */
    private void handleHomePageSelected(HomePageSelectedData dataList) {
        List<HomePageSelectedData.Data> datas = new ArrayList<>();
        if (dataList.getData() != null) datas.addAll(dataList.getData());
        try {
            // Reset for every load, so a selection without an official module 4 turns off sticky
            // tabs and tab 0 paging.
            hasOfficialModule = false;//是否有自定义模块判断
            for (int i = 0; i < datas.size(); i++) {
                String type = datas.get(i).getType();
                if ("official".equals(type) && dataList.getData().get(i).getModule() == 4) {//判断有自定义模块时触发
                    hasOfficialModule = true;
                }
            }
            // Clears the adapter's module data, cache and state before any new module is
            // assembled.
            if (adapter != null) {
                adapter.clearModuleData();
                adapter.clearModuleCache();
                adapter.setHasOfficialModule(hasOfficialModule);
                adapter.resetState();
            }

            List<HomePageSelectedData.Data> officialList = new ArrayList<>();
            if (!datas.isEmpty()) {
                for (int i = 0; i < datas.size(); i++) {
                    HomePageSelectedData.Data data = datas.get(i);
                    String type = data.getType();
                    // An unparsable color string makes Color.parseColor throw; the outer catch
                    // then shows the error and skips the remaining entries.
                    if ("search".equals(type)) {//搜索框内容
                        searchBgColor = data.getBgColor();
                        bgColor = searchBgColor;
                        if (!TextUtils.isEmpty(bgColor)) {
                            int color = Color.parseColor(bgColor);
                            view.getPickedBackgroundView().setBackgroundColor(color);
                        }
                    } else if ("banner".equals(type)) {  //BANNER模块
                        // Built from the entry's own content, unless it has none, in which case
                        // the server banner is requested.
                        assembleBannerModules(data);
                        Message message = new Message();
                        message.what = typeNone;
                        message.obj = data.getId();
                        handler.sendMessage(message);
                    } else if ("picture_navigation".equals(type)) {  //图文导航模块
                        assembleGuidanceModules(data);
                        Message message = new Message();
                        message.what = typeNone;
                        message.obj = data.getId();
                        handler.sendMessage(message);
                    } else if ("jigsaw_puzzle".equals(type)) {  //拼图模块

                        // Maps the puzzle module number to a row type: 1 stays 1, 2 to -11, 3 to
                        // -22, 4 to -33, and anything else to -1.
                        int rotationModuleType;
                        switch (data.getModule()) {
                            case 1:
                                rotationModuleType = 1;
                                break;
                            case 2:
                                rotationModuleType = -11;
                                break;
                            case 3:
                                rotationModuleType = -22;
                                break;
                            case 4:
                                rotationModuleType = -33;
                                break;
                            default:
                                rotationModuleType = -1;
                                break;
                        }
                        assemblePuzzleModules(data, rotationModuleType);
                        Message message = new Message();
                        message.what = typeNone;
                        message.obj = data.getId();
                        handler.sendMessage(message);
                    } else if ("headlines".equals(type)) { //头条模块
                        // Headlines are always loaded from the server, using the news flash id
                        // from the module table and row type 13.
                        data.setModuleType(13);
                        data.setModuleId(ModelIds.newsFlashModelId);
                        loadBannerDetail(data);
                    } else if ("official".equals(type) && data.getOfficial() == 1) { //官方模块
                        if (data.getModule() == 4) {
                            //先不处理，保存全局模块
                            officialList.add(data);
                        } else {
                            int type2 = -1;
                            int id2 = -1;
                            // Maps the official module to the server id and row type: 1 ddq (20),
                            // 2 brand sale (21), 3 coupon live (16), 11 and 12 the first and
                            // second cabinet (19). An unknown module is still requested, with id
                            // -1 and type -1.
                            switch (data.getModule()) {
                                case 1:
                                    id2 = ModelIds.ddqModelId;
                                    type2 = 20;
                                    break;
                                case 2:
                                    id2 = ModelIds.brandSaleModelId;
                                    type2 = 21;
                                    break;
                                case 3:
                                    id2 = ModelIds.couponLiveModelId;
                                    type2 = 16;
                                    break;
                                case 11:
                                    id2 = ModelIds.cabinetActModelId;
                                    type2 = 19;
                                    break;
                                case 12:
                                    id2 = ModelIds.cabinetActModelId2;
                                    type2 = 19;
                                    break;
                                default:
                                    break;
                            }
                            data.setModuleType(type2);
                            data.setModuleId(id2);
                            loadBannerDetail(data);
                        }
                    }
                }

            }
            // removeAll removes the entries equal to the set-aside module-4 entries, so they don't
            // take a slot in the ordered list.
            if (!datas.isEmpty()) { //去掉全局
                selectedList.addAll(datas);
                selectedList.removeAll(officialList);
            }
            // Applies the header color after the loop, overriding what the "search" branch set,
            // with searchBgColor as the override.
            setHeaderColor();
            view.showContent();
        } catch (Exception e) {
            e.printStackTrace();
            view.showException(e);
        }
    }

    @Override
    public void loadBannerDetail(final HomePageSelectedData.Data data) {//模块数据异步请求
        refreshing = true;
        Message message = new Message();
        message.what = typeOne;
        message.obj = data.getId();
        handler.sendMessage(message);
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/model-detail-by-model-id-new");
        // The module's server id, as set by the caller from ModelIds, selects which detail is
        // fetched.
        params.put("modelId", String.valueOf(data.getModuleId()));
        ApiClient.getService("https://mapi.shopguide.example/").getHomeModuleDetail(RequestParams.buildRequestBody(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseHomeModuleListDetail>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A placeholder is stored so the selection still has a row in moduleMap.
                        assembleModule(data, null);
                        Message message1 = new Message();
                        message1.what = typeNone;
                        message1.obj = data.getId();
                        handler.sendMessage(message1);
                    }

                    @Override
                    public void onNext(ResponseHomeModuleListDetail response) {
                        // Only status 0 is treated as success; any other status stores the
                        // placeholder instead.
                        if (response.getStatus() == 0) {
                            JsonElement moduleData = response.getData();
                            assembleModule(data, moduleData);
                        } else {
                            assembleModule(data, null);
                        }
                        Message message = new Message();
                        message.what = typeNone;
                        message.obj = data.getId();
                        handler.sendMessage(message);
                    }
                });
    }


    /**
     * 组装模块入口
     */
    private void assembleModule(final HomePageSelectedData.Data selectedData, JsonElement moduleData) {
        // Chooses a parser by the row type set on the selection, turns the JSON object into the
        // matching module bean with Gson, and passes it to an assembler. If parsing or assembling
        // throws, the method calls itself with null, which stores a placeholder row. A row type
        // with no case stores nothing, so that selection rebuilds as a null slot.
        final String moduleId = selectedData.getId();
        final int moduleType = selectedData.getModuleType();
        if (moduleData != null) {
            JsonObject jsonObject = moduleData.getAsJsonObject();
            switch (moduleType) {
                // Row type -5 is parsed as a tool config and built as either a tool row or a
                // poster row.
                case -5:
                    try {
                        ModuleTkConfig moduleTkConfig = new Gson().fromJson(jsonObject, ModuleTkConfig.class);
                        assembleTkModules(selectedData, moduleTkConfig);
                    } catch (Exception e) {
                        assembleModule(selectedData, null);
                    }
                    break;
                // The banner result is stored under bannerId, not under this selection's id.
                case 1:
                    try {
                        BannerModule modelBanner = new Gson().fromJson(jsonObject, BannerModule.class);
                        assembleBannerModule(modelBanner);
                    } catch (Exception e) {
                        assembleModule(selectedData, null);
                    }
                    break;
                case 2:
                    try {
                        ModuleGuidance moduleGuidance = new Gson().fromJson(jsonObject, ModuleGuidance.class);
                        assembleGuidanceModules(selectedData, moduleGuidance);
                    } catch (Exception e) {
                        assembleModule(selectedData, null);
                    }
                    break;
                case 13:
                    try {
                        ModuleNewFlash moduleNewFlash = new Gson().fromJson(jsonObject, ModuleNewFlash.class);
                        assembleNewsFlashModules(selectedData, moduleNewFlash);
                    } catch (Exception e) {
                        assembleModule(selectedData, null);
                    }
                    break;
                case 16:
                    try {
                        ModuleCouponLive modelCouponLive = new Gson().fromJson(jsonObject, ModuleCouponLive.class);
                        assembleCouponLiveModules(selectedData, modelCouponLive);
                    } catch (Exception e) {
                        assembleModule(selectedData, null);
                    }
                    break;
                case 18:
                    try {
                        ModuleWeb moduleWeb = new Gson().fromJson(jsonObject, ModuleWeb.class);
                        assembleWebModules(selectedData, moduleWeb);
                    } catch (Exception e) {
                        assembleModule(selectedData, null);
                    }
                    break;
                case 19:
                    try {
                        ModuleCabinetAct modelCabinetAct = new Gson().fromJson(jsonObject, ModuleCabinetAct.class);
                        assembleActCabinetModules(selectedData, modelCabinetAct);
                    } catch (Exception e) {
                        assembleModule(selectedData, null);
                    }
                    break;
                case 20:
                    try {
                        ModuleDdq modelDdq = new Gson().fromJson(jsonObject, ModuleDdq.class);
                        assembleColumnCabinetModules(selectedData, modelDdq);
                    } catch (Exception e) {
                        assembleModule(selectedData, null);
                    }
                    break;
                case 21:
                    try {
                        ModuleBrandSaleNew modelBsn = new Gson().fromJson(jsonObject, ModuleBrandSaleNew.class);
                        assembleBrandSaleModules(selectedData, modelBsn);
                    } catch (Exception e) {
                        assembleModule(selectedData, null);
                    }
                    break;
                default:
                    break;
            }
        } else {
            LogUtil.debug("HomePickFgNewPresenter--assembleHomeModule---moduleId---null>" + moduleId);
            // Placeholder row with an empty title and no JSON payload, keyed by the selection id.
            HomePickData homeModuleData = new HomePickData();
            homeModuleData.setModuleTitle("");
            homeModuleData.setModuleId(moduleId);
            homeModuleData.setModuleType(moduleType);
            homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
            moduleMap.put(moduleId, homeModuleData);
        }

    }

    /**
     * Turns a picture puzzle entry into banner-style items stored as JSON. It prefers the data
     * list and otherwise falls back to the four fixed image fields, each used only when its image
     * is non-null. Items without a jump target get no JumpBean. Row type -11 also records the
     * puzzle style on the adapter.
     */
    private void assemblePuzzleModules(HomePageSelectedData.Data selectedData, int moduleType) {
        String moduleId = selectedData.getId();
        MTopBannerData mBanner = new MTopBannerData();
        List<PicturePuzzleData.ImgData> imgDataList = new ArrayList<>();
        if (selectedData.getContent() != null &&
                selectedData.getContent().getPicturePuzzle_list() != null) {
            if (adapter != null && moduleType == -11) {
                adapter.setPuzzleStyle(selectedData.getId(), selectedData.getContent().getPicturePuzzle_list().getModule());
            }
            // A non-empty data list takes priority, and the four fixed fields are ignored then.
            if (selectedData.getContent().getPicturePuzzle_list().getData() != null &&
                    !selectedData.getContent().getPicturePuzzle_list().getData().isEmpty()) {//新标准
                imgDataList.addAll(selectedData.getContent().getPicturePuzzle_list().getData());
            } else {//兼容老版本
                if (selectedData.getContent().getPicturePuzzle_list().getImg_one() != null) {
                    PicturePuzzleData.ImgData imgData = new PicturePuzzleData.ImgData();
                    imgData.setRotation_img(selectedData.getContent().getPicturePuzzle_list().getImg_one());
                    imgData.setRotation_url(selectedData.getContent().getPicturePuzzle_list().getUrl_one());
                    imgDataList.add(imgData);
                }
                if (selectedData.getContent().getPicturePuzzle_list().getImg_two() != null) {
                    PicturePuzzleData.ImgData imgData = new PicturePuzzleData.ImgData();
                    imgData.setRotation_img(selectedData.getContent().getPicturePuzzle_list().getImg_two());
                    imgData.setRotation_url(selectedData.getContent().getPicturePuzzle_list().getUrl_two());
                    imgDataList.add(imgData);
                }
                if (selectedData.getContent().getPicturePuzzle_list().getImg_three() != null) {
                    PicturePuzzleData.ImgData imgData = new PicturePuzzleData.ImgData();
                    imgData.setRotation_img(selectedData.getContent().getPicturePuzzle_list().getImg_three());
                    imgData.setRotation_url(selectedData.getContent().getPicturePuzzle_list().getUrl_three());
                    imgDataList.add(imgData);
                }
                if (selectedData.getContent().getPicturePuzzle_list().getImg_four() != null) {
                    PicturePuzzleData.ImgData imgData = new PicturePuzzleData.ImgData();
                    imgData.setRotation_img(selectedData.getContent().getPicturePuzzle_list().getImg_four());
                    imgData.setRotation_url(selectedData.getContent().getPicturePuzzle_list().getUrl_four());
                    imgDataList.add(imgData);
                }
            }
        }
        // With no images, the stored JSON is an empty MTopBannerData.
        if (!imgDataList.isEmpty()) {
            List<MTopBannerData.BannerItem> bannerItemList = new ArrayList<>();
            for (PicturePuzzleData.ImgData data : imgDataList) {
                MTopBannerData.BannerItem bannerItem = new MTopBannerData.BannerItem();
                bannerItem.setBannerImgUrl(data.getRotation_img());
                bannerItem.setWidth(data.getWidth());
                bannerItem.setHeight(data.getHeight());
                PicturePuzzleData.Data jumpImg = data.getRotation_url();
                if (jumpImg != null) {
                    JumpBean sta = new JumpBean();
                    sta.setJump_value(jumpImg.getJump_value());
                    sta.setJump_sub_column(jumpImg.getJump_sub_column());
                    sta.setJump_type(jumpImg.getJump_type());
                    sta.setJump_title(jumpImg.getJump_title());
                    sta.setJump_type(jumpImg.getType());
                    bannerItem.setJumpBean(sta);
                }
                bannerItemList.add(bannerItem);
            }
            mBanner.setBannerItemList(bannerItemList);
        }

        HomePickData homeModuleData = new HomePickData();
        homeModuleData.setModuleTitle("");
        homeModuleData.setModuleId(moduleId);
        homeModuleData.setModuleType(moduleType);
        // Only row type 1 copies the puzzle's own module number onto the row.
        if (moduleType == 1 && selectedData.getContent() != null &&
                selectedData.getContent().getPicturePuzzle_list() != null) {
            homeModuleData.setModule(selectedData.getContent().getPicturePuzzle_list().getModule());
        }
        homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        // Modules are handed to the adapter as JSON strings; the adapter parses them by row type.
        homeModuleData.setModuleDataJsonStr(new Gson().toJson(mBanner));
        moduleMap.put(moduleId, homeModuleData);
    }

    /**
     * Uses the entry's own banner list when it has content and stores row type 1 with the entry's
     * module number. Without content it requests the server banner under the same selection id
     * instead.
     */
    private void assembleBannerModules(HomePageSelectedData.Data selectedData) {
        String moduleId = selectedData.getId();
        // Recorded before anything else, so the server banner path can later store its row under
        // this id.
        bannerId = moduleId;
        MTopBannerData mBanner = new MTopBannerData();
        List<BannerData> bannerDataList = new ArrayList<>();
        if (selectedData != null && selectedData.getContent() != null) {
            if (selectedData.getContent().getBanner_list() != null) {
                bannerDataList.addAll(selectedData.getContent().getBanner_list());
            }
            if (!bannerDataList.isEmpty()) {
                List<MTopBannerData.BannerItem> bannerItemList = new ArrayList<>();
                for (BannerData bannerData : bannerDataList) {
                    MTopBannerData.BannerItem bannerItem = new MTopBannerData.BannerItem();
                    bannerItem.setBannerImgUrl(bannerData.getBanner_img());
                    JumpBean sta = new JumpBean();
                    // Every item gets a JumpBean, which stays empty when banner_url is null.
                    if (bannerData.getBanner_url() != null) {
                        sta.setJump_value(bannerData.getBanner_url().getJump_value());
                        sta.setJump_sub_column(bannerData.getBanner_url().getJump_sub_column());
                        sta.setJump_type(bannerData.getBanner_url().getJump_type());
                        sta.setJump_title(bannerData.getBanner_url().getJump_title());
                        sta.setJump_type(bannerData.getBanner_url().getType());
                    }
                    bannerItem.setJumpBean(sta);
                    bannerItemList.add(bannerItem);
                }
                mBanner.setBannerItemList(bannerItemList);
            }

            HomePickData homeModuleData = new HomePickData();
            homeModuleData.setModuleTitle("");
            homeModuleData.setModuleId(moduleId);
            homeModuleData.setModuleType(1);
            homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
            homeModuleData.setModule(selectedData.getModule());
            homeModuleData.setModuleDataJsonStr(new Gson().toJson(mBanner));
            moduleMap.put(moduleId, homeModuleData);
        } else {
            //无内容时请求官方轮播模块
            selectedData.setModuleId(ModelIds.bannerModelId);
            // Row type 1 makes assembleModule parse the response as a BannerModule.
            selectedData.setModuleType(1);
            loadBannerDetail(selectedData);
        }


    }

    /**
     * Builds the server banner row under bannerId with module 2 fixed. If getConfig fails, the
     * exception reaches assembleModule's catch, which stores a placeholder instead.
     */
    private void assembleBannerModule(BannerModule modelBanner) {
        MTopBannerData mBanner = new MTopBannerData();
        if (!modelBanner.getConfig().isEmpty()) {
            List<MTopBannerData.BannerItem> bannerItemList = new ArrayList<>();
            for (BannerModule.ConfigEntity bannerData : modelBanner.getConfig()) {
                MTopBannerData.BannerItem bannerItem = new MTopBannerData.BannerItem();
                bannerItem.setBannerImgUrl(bannerData.getPic());
                JumpBean sta = new JumpBean();
                if (bannerData.getJump() != null) {
                    sta.setJump_value(bannerData.getJump().getJump_value());
                    sta.setJump_sub_column(bannerData.getJump().getJump_sub_column());
                    sta.setJump_type(bannerData.getJump().getJump_type());
                    sta.setJump_title(bannerData.getJump().getJump_title());
                }
                bannerItem.setJumpBean(sta);
                bannerItemList.add(bannerItem);
            }
            mBanner.setBannerItemList(bannerItemList);
        }
        HomePickData homeModuleData = new HomePickData();
        homeModuleData.setModuleTitle("");
        homeModuleData.setModuleId(bannerId);
        homeModuleData.setModuleType(1);
        homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        homeModuleData.setModule(2);
        homeModuleData.setModuleDataJsonStr(new Gson().toJson(mBanner));
        moduleMap.put(bannerId, homeModuleData);
    }

    /**
     * Exactly three config entries make a tool row (type -55) using the tool backgrounds. Any
     * other non-zero count makes a poster row (type -50) from the first entry only, using the
     * cabinet backgrounds. A null or empty config stores nothing, so the slot rebuilds as null.
     */
    private void assembleTkModules(HomePageSelectedData.Data selectedData, ModuleTkConfig modelGuidance) {
        String moduleId = selectedData.getId();
        if (modelGuidance != null) {
            List<ModuleTkConfig.ConfigBean> configBeanList = modelGuidance.getConfig();
            if (configBeanList != null && configBeanList.size() > 0) {
                if (configBeanList.size() == 3) {
                    List<MTkTools.TkTools> tkTools = new ArrayList<>();
                    for (ModuleTkConfig.ConfigBean bean : configBeanList) {
                        MTkTools.TkTools report = new MTkTools.TkTools();
                        report.setCabImgUrl(bean.getAddress());
                        report.setCabTitle("");
                        report.setJumpBean(bean.getJump());
                        tkTools.add(report);
                    }
                    MTkTools mTkTools = new MTkTools();
                    mTkTools.setTkTools(tkTools);
                    HomePickData homeModuleData = new HomePickData();
                    homeModuleData.setModuleTitle("");
                    homeModuleData.setModuleId(moduleId);
                    homeModuleData.setModuleType(-55);
                    homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
                    homeModuleData.setModuleBacImg(tkBacImg);
                    homeModuleData.setModuleBacColor(tkBacColor);
                    homeModuleData.setModuleDataJsonStr(new Gson().toJson(mTkTools));
                    moduleMap.put(moduleId, homeModuleData);
                } else {
                    MTkPoster mTkTools = new MTkPoster();
                    MTkPoster.TkPoster tkPoster = new MTkPoster.TkPoster();
                    tkPoster.setCabImgUrl(configBeanList.get(0).getAddress());
                    tkPoster.setCabTitle("");
                    tkPoster.setJumpBean(configBeanList.get(0).getJump());
                    mTkTools.setTkPoster(tkPoster);
                    HomePickData homeModuleData = new HomePickData();
                    homeModuleData.setModuleTitle("");
                    homeModuleData.setModuleId(moduleId);
                    homeModuleData.setModuleType(-50);
                    homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
                    homeModuleData.setModuleBacImg(cabinetBacImg);
                    homeModuleData.setModuleBacColor(cabinetBacColor);
                    homeModuleData.setModuleDataJsonStr(new Gson().toJson(mTkTools));
                    moduleMap.put(moduleId, homeModuleData);
                }
            }

        }
        LogUtil.debug("HomePickFgNewPresenter--assembleHomeModule-assembleActCabinetModules--moduleId-->" + moduleId);
    }

    /**
     * The first config entry becomes the top picture and the rest form the list below it. Example:
     * four entries give top #0 and list #1 to #3. A null or empty config still stores a row, with
     * an empty payload.
     */
    private void assembleActCabinetModules(HomePageSelectedData.Data selectedData, ModuleCabinetAct modelGuidance) {
        String moduleId = selectedData.getId();
        int moduleType = selectedData.getModuleType();
        MCabinetActBean mActCabinetData = new MCabinetActBean();
        if (modelGuidance != null) {
            List<ModuleCabinetAct.ConfigBean> configBeanList = modelGuidance.getConfig();
            if (configBeanList != null && configBeanList.size() > 0) {
                ModuleCabinetAct.ConfigBean configBean = configBeanList.get(0);
                if (configBean != null) {
                    MCabinetActBean.CabinetAct cabinetAct = new MCabinetActBean.CabinetAct();
                    cabinetAct.setCabImgUrl(configBean.getAddress());
                    cabinetAct.setCabTitle("");
                    cabinetAct.setJumpBean(configBean.getJump());
                    mActCabinetData.setCabinetActTop(cabinetAct);
                }
                List<MCabinetActBean.CabinetAct> cabinetActList = new ArrayList<>();
                // Skips index 0, which has already become the top item.
                for (int i = 0; i < configBeanList.size(); i++) {
                    if (i != 0) {
                        ModuleCabinetAct.ConfigBean configBean2 = configBeanList.get(i);
                        MCabinetActBean.CabinetAct cabinetAct = new MCabinetActBean.CabinetAct();
                        cabinetAct.setCabImgUrl(configBean2.getAddress());
                        cabinetAct.setCabTitle("");
                        cabinetAct.setJumpBean(configBean2.getJump());
                        cabinetActList.add(cabinetAct);
                    }
                }
                mActCabinetData.setCabinetActList(cabinetActList);
            }
        }
        HomePickData homeModuleData = new HomePickData();
        homeModuleData.setModuleTitle("");
        homeModuleData.setModuleId(moduleId);
        homeModuleData.setModuleType(moduleType);
        homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        homeModuleData.setModuleDataJsonStr(new Gson().toJson(mActCabinetData));
        moduleMap.put(moduleId, homeModuleData);
        LogUtil.debug("HomePickFgNewPresenter--assembleHomeModule-assembleActCabinetModules--moduleId-->" + moduleId);

    }

    /**
     * Official entries are requested from the server with the guidance id and row type 2. Custom
     * entries are built here from their image-text list.
     */
    private void assembleGuidanceModules(final HomePageSelectedData.Data selectedData) {
        int type;

        if (selectedData.getOfficial() == 1) {
            type = ModelIds.guidanceModelId;  //官方图文导航改为异步请求
            selectedData.setModuleId(type);
            selectedData.setModuleType(2);
            loadBannerDetail(selectedData);
        } else {
            String moduleId = selectedData.getId();
            MGuidanceData mBrandSaleNewData = new MGuidanceData();
            // Rows per page for the icon grid; the page size passed to splitList is set separately
            // below.
            mBrandSaleNewData.setRowQuantity(2);
            if (selectedData.getContent() != null &&
                    selectedData.getContent().getImageText_list() != null) {
                List<List<MGuidanceData.GuidanceItem>> guidanceItemListData = new ArrayList<>();
                List<MGuidanceData.GuidanceItem> guidanceItemList = new ArrayList<>();
                for (int i = 0; i < selectedData.getContent().getImageText_list().size(); i++) {
                    PictureNavigationData picture = selectedData.getContent().getImageText_list().get(i);
                    MGuidanceData.GuidanceItem guidanceItem = new MGuidanceData.GuidanceItem();
                    guidanceItem.setItemIconUrl(picture.getImageText_img());
                    guidanceItem.setItemTitle(picture.getImageText_name());
                    PictureNavigationData.Data data = picture.getImageText_url();
                    if (data != null) {
                        JumpBean jump = new JumpBean();
                        jump.setJump_type(data.getJump_type());
                        jump.setJump_title(data.getJump_title());
                        jump.setJump_sub_column(data.getJump_sub_column());
                        jump.setJump_value(data.getJump_value());
                        guidanceItem.setJumpBean(jump);
                    }
                    guidanceItemList.add(guidanceItem);
                }
                if (guidanceItemList.size() > 0) {
                    // Page size for OtherBuyUtil.splitList: 8 icons when the module is 2,
                    // otherwise 10.
                    int splitQuantity = selectedData.getModule() == 2 ? 8 : 10;
                    guidanceItemListData = OtherBuyUtil.splitList(guidanceItemList, splitQuantity);//icon条目分页
                }
                // An empty item list leaves the split list empty, so the row has no pages.
                mBrandSaleNewData.setGuidanceItemSplitList(guidanceItemListData);
            }
            HomePickData homeModuleData = new HomePickData();
            homeModuleData.setModuleTitle("");
            homeModuleData.setModuleId(moduleId);
            homeModuleData.setModuleType(2);
            homeModuleData.setModule(selectedData.getModule());
            homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
            homeModuleData.setModuleDataJsonStr(new Gson().toJson(mBrandSaleNewData));
            moduleMap.put(moduleId, homeModuleData);
            LogUtil.debug("HomePickFgNewPresenter--assembleHomeModule-assembleGuidanceModules--moduleId-->" + moduleId);
        }
    }

    /**
     * Server-side counterpart for official guidance: reads icons from config data and uses the
     * same rows and page sizes as the custom path. A null config stores a row with no pages.
     */
    private void assembleGuidanceModules(final HomePageSelectedData.Data selectedData, ModuleGuidance modelGuidance) {
        String moduleId = selectedData.getId();
        MGuidanceData mBrandSaleNewData = new MGuidanceData();
        mBrandSaleNewData.setRowQuantity(2);
        if (modelGuidance.getConfig() != null &&
                modelGuidance.getConfig().getData() != null) {
            List<List<MGuidanceData.GuidanceItem>> guidanceItemListData = new ArrayList<>();
            List<MGuidanceData.GuidanceItem> guidanceItemList = new ArrayList<>();
            for (int i = 0; i < modelGuidance.getConfig().getData().size(); i++) {
                ModuleGuidance.ConfigBean.DataBean cb = modelGuidance.getConfig().getData().get(i);
                MGuidanceData.GuidanceItem guidanceItem = new MGuidanceData.GuidanceItem();
                guidanceItem.setItemIconUrl(cb.getAddress());
                guidanceItem.setItemTitle(cb.getName());
                JumpBean data = cb.getJump();
                if (data != null) {
                    JumpBean jump = new JumpBean();
                    jump.setJump_type(data.getJump_type());
                    jump.setJump_title(data.getJump_title());
                    jump.setJump_sub_column(data.getJump_sub_column());
                    jump.setJump_value(data.getJump_value());
                    guidanceItem.setJumpBean(jump);
                }
                guidanceItemList.add(guidanceItem);
            }
            if (guidanceItemList.size() > 0) {
                int splitQuantity = selectedData.getModule() == 2 ? 8 : 10;
                guidanceItemListData = OtherBuyUtil.splitList(guidanceItemList, splitQuantity);//icon条目分页
            }
            mBrandSaleNewData.setGuidanceItemSplitList(guidanceItemListData);
        }
        HomePickData homeModuleData = new HomePickData();
        homeModuleData.setModuleTitle("");
        homeModuleData.setModuleId(moduleId);
        homeModuleData.setModuleType(2);
        homeModuleData.setModule(selectedData.getModule());
        homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        homeModuleData.setModuleDataJsonStr(new Gson().toJson(mBrandSaleNewData));
        moduleMap.put(moduleId, homeModuleData);
        LogUtil.debug("HomePickFgNewPresenter--assembleHomeModule-assembleGuidanceModules--moduleId-->" + moduleId);
    }

    /**
     * News items are copied with tag, name and jump; the flipper interval is set to 4 only when a
     * config exists. The selection's icon is carried onto the row.
     */
    private void assembleNewsFlashModules(HomePageSelectedData.Data selectedData, ModuleNewFlash modelGuidance) {
        String moduleId = selectedData.getId();
        int moduleType = selectedData.getModuleType();
        MNewsFlashData mNewsFlashData = new MNewsFlashData();
        if (modelGuidance != null) {
            ModuleNewFlash.ConfigBean configBean = modelGuidance.getConfig();
            if (configBean != null) {
                mNewsFlashData.setFlipperTime(4);
                List<ModuleNewFlash.ConfigBean.ListBean> listBeanList = configBean.getList();
                if (listBeanList != null && listBeanList.size() > 0) {
                    List<MNewsFlashData.NewsFlashItem> newsFlashItemList = new ArrayList<>();
                    for (int i = 0; i < listBeanList.size(); i++) {
                        ModuleNewFlash.ConfigBean.ListBean listBean = listBeanList.get(i);
                        MNewsFlashData.NewsFlashItem newsFlashItem = new MNewsFlashData.NewsFlashItem();
                        newsFlashItem.setItemTitleTag(listBean.getTag());
                        newsFlashItem.setItemTitle(listBean.getName());
                        newsFlashItem.setJumpBean(listBean.getJump());
                        newsFlashItemList.add(newsFlashItem);
                    }
                    mNewsFlashData.setNewsFlashItemList(newsFlashItemList);
                }
            }
        }
        HomePickData homeModuleData = new HomePickData();
        homeModuleData.setModuleTitle("");
        homeModuleData.setModuleId(moduleId);
        homeModuleData.setModuleType(moduleType);
        homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        homeModuleData.setModuleDataJsonStr(new Gson().toJson(mNewsFlashData));
        homeModuleData.setIcon(selectedData.getIcon());
        moduleMap.put(moduleId, homeModuleData);
        LogUtil.debug("HomePickFgNewPresenter--assembleHomeModule-assembleNewsFlashModules--moduleId-->" + moduleId);
    }


    /**
     * Converts each session into a round whose label is the session time formatted HH:mm in the
     * device's default time zone. Example: a session at 10:00 local with status 0 and hasOver 1
     * shows "10:00场" with the sold-out label.
     */
    private void assembleColumnCabinetModules(HomePageSelectedData.Data selectedData, ModuleDdq modelDdq) {
        String moduleId = selectedData.getId();
        int moduleType = selectedData.getModuleType();
        MCabinetDdqData mCabinetDdqData = new MCabinetDdqData();
        Gson gson = new Gson();
        if (modelDdq != null) {
            mCabinetDdqData.setDdqDesc(modelDdq.getDdqDesc());
            List<ModuleDdq.DdqSessionsBean> ddqSessionsBeanList = modelDdq.getDdqSessions();
            List<MCabinetDdqData.RoundBean> roundBeanList = new ArrayList<>();
            // SimpleDateFormat is not thread-safe, so a new one is created for each call and used
            // only inside it.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            for (ModuleDdq.DdqSessionsBean session : ddqSessionsBeanList) {
                MCabinetDdqData.RoundBean round = new MCabinetDdqData.RoundBean();
                Date date = new Date(session.getTime());
                String str = sdf.format(date);
                round.setRoundShowIntent(str);
                round.setRoundShow(str + "场");
                int status = session.getStatus();
                round.setRoundStatus(status);
                String statusStr = "";
                int hasOver = session.getHasOver();
                // Status -1 and 0 each have their own label, which hasOver 1 replaces with the
                // sold-out label. Status 1 is labelled upcoming, and any other status gets an
                // empty label.
                if (status == -1) {
                    statusStr = "已开抢";
                    if (hasOver == 1) statusStr = "已抢完";
                } else if (status == 0) {
                    statusStr = "正在疯抢";
                    if (hasOver == 1) statusStr = "已抢完";
                } else if (status == 1) {
                    statusStr = "即将开始";
                }
                round.setRoundStatusStr(statusStr);
                // Each round keeps its goods list as JSON for the adapter to parse later.
                round.setRoundGoodsListJsonStr(gson.toJson(session.getDdqGoodsList()));
                roundBeanList.add(round);
            }
            mCabinetDdqData.setRoundList(roundBeanList);
            List<ModuleDdq.ConfigBean> configBeanList = modelDdq.getConfig();
            // The first config entry is the left picture and the second, if present, is the right
            // one; further entries are ignored.
            if (configBeanList != null && configBeanList.size() > 0) {
                ModuleDdq.ConfigBean configBean = configBeanList.get(0);
                if (configBean != null) {
                    MCabinetDdqData.CabinetPic cabinetPicLeft = new MCabinetDdqData.CabinetPic();
                    cabinetPicLeft.setCabImage(configBean.getAddress());
                    cabinetPicLeft.setCabTitle("");
                    cabinetPicLeft.setJumpBean(configBean.getJump());
                    mCabinetDdqData.setCabinetPicLeft(cabinetPicLeft);
                }
                if (configBeanList.size() > 1) {
                    ModuleDdq.ConfigBean configBeanRight = configBeanList.get(1);
                    if (configBeanRight != null) {
                        MCabinetDdqData.CabinetPic cabinetPicRight = new MCabinetDdqData.CabinetPic();
                        cabinetPicRight.setCabImage(configBeanRight.getAddress());
                        cabinetPicRight.setCabTitle("");
                        cabinetPicRight.setJumpBean(configBeanRight.getJump());
                        mCabinetDdqData.setCabinetPicRight(cabinetPicRight);
                    }
                }
            }
        }
        HomePickData homeModuleData = new HomePickData();
        homeModuleData.setModuleTitle("");
        homeModuleData.setModuleId(moduleId);
        homeModuleData.setModuleType(moduleType);
        homeModuleData.setModuleDataJsonStr(gson.toJson(mCabinetDdqData));
        moduleMap.put(moduleId, homeModuleData);
        LogUtil.debug("HomePickFgNewPresenter--assembleHomeModule-assembleColumnCabinetModules--moduleId-->" + moduleId);

    }

    /**
     * The config string is kept as web HTML only when it is non-empty; otherwise the payload is an
     * empty MWebData.
     */
    private void assembleWebModules(HomePageSelectedData.Data selectedData, ModuleWeb modelWeb) {
        String moduleId = selectedData.getId();
        int moduleType = selectedData.getModuleType();
        MWebData mWebData = new MWebData();
        if (modelWeb != null) {
            String webUrl = modelWeb.getConfig();
            if (!TextUtils.isEmpty(webUrl)) {
                mWebData.setWebHtml(webUrl);
            }
        }

        HomePickData homeModuleData = new HomePickData();
        homeModuleData.setModuleTitle("");
        homeModuleData.setModuleId(moduleId);
        homeModuleData.setModuleType(moduleType);
        homeModuleData.setModuleDataJsonStr(new Gson().toJson(mWebData));
        moduleMap.put(moduleId, homeModuleData);
        LogUtil.debug("HomePickFgNewPresenter--assembleHomeModule-assembleWebModules--moduleId-->" + moduleId);
    }


    /**
     * Builds the coupon-live row from the summary remind and the goods list. The coupon-get remind
     * is always empty here.
     */
    private void assembleCouponLiveModules(HomePageSelectedData.Data selectedData, ModuleCouponLive modelGuidance) {
        String moduleId = selectedData.getId();
        int moduleType = selectedData.getModuleType();
        MCouponLiveData mCouponLiveData = new MCouponLiveData();
        if (modelGuidance != null) {
            MCouponLiveData.CouponRemind couponRemind = new MCouponLiveData.CouponRemind();
            MCouponLiveData.CouponGetRemind couponGetRemindData = new MCouponLiveData.CouponGetRemind();
            List<MCouponLiveData.CouponLiveGoods> couponLiveGoodsList = new ArrayList<>();
            ModuleCouponLive.ConfigBean moduleData = modelGuidance.getConfig();
            if (moduleData != null) {
                ModuleCouponLive.ConfigBean.TotalQuanOverBean quanOverBean = moduleData.getTotal_quan_over();
                if (quanOverBean != null) {
                    couponRemind.setBaseCouponNum(quanOverBean.getNow_num());
                    String timeStr = quanOverBean.getNow_time();
                    // Stays 0 when the time string can't be parsed, since the exception is
                    // swallowed.
                    long time = 0;
                    try {
                        time = TimeFormatUtil.parseToMillis(timeStr);
                    } catch (Exception e) {
                    }
                    couponRemind.setBaseTime(time);
                }
                List<ModuleCouponLive.ConfigBean.ListBean> couponLiveGoodsListConfig = moduleData.getList();
                if (couponLiveGoodsListConfig != null && couponLiveGoodsListConfig.size() > 0) {
                    for (ModuleCouponLive.ConfigBean.ListBean listBean : couponLiveGoodsListConfig) {
                        MCouponLiveData.CouponLiveGoods goods = new MCouponLiveData.CouponLiveGoods();
                        goods.setGoodsId(listBean.getId() + "");
                        goods.setGoodsImgUrl(listBean.getPic());
                        goods.setGoodsTitle(listBean.getDtitle());
                        goods.setPrice(listBean.getPrice() + "");
                        goods.setCouponValue(listBean.getCouponPrice() + "");
                        goods.setSaleNum(listBean.getSalesNum() + "");
                        long couponNum = listBean.getCouponNum();
                        long couponOver = listBean.getCouponOver();
                        // Share of coupons already taken. Example: 300 left and 100 taken gives
                        // 100 / 400 = 0.25. Float division means 0 and 0 give NaN rather than an
                        // exception.
                        float couponPer = couponOver * 1.0f / (couponNum + couponOver) * 1.0f;
                        goods.setCouponOverPer(couponPer);
                        goods.setCouponGet(couponOver);
                        couponLiveGoodsList.add(goods);
                    }
                }

            }
            mCouponLiveData.setCouponRemind(couponRemind);
            mCouponLiveData.setCouponGetRemind(couponGetRemindData);
            mCouponLiveData.setCouponLiveGoodsList(couponLiveGoodsList);
        }

        HomePickData homeModuleData = new HomePickData();
        homeModuleData.setModuleTitle("");
        homeModuleData.setModuleId(moduleId);
        homeModuleData.setModuleType(moduleType);
        homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        homeModuleData.setModuleDataJsonStr(new Gson().toJson(mCouponLiveData));
        moduleMap.put(moduleId, homeModuleData);
        LogUtil.debug("HomePickFgNewPresenter--assembleHomeModule-assembleCouponLiveModules--moduleId-->" + moduleId);
    }

    /**
     * Copies today's new-goods count, the reports and the brand list unchanged; a null module
     * gives an empty payload.
     */
    private void assembleBrandSaleModules(HomePageSelectedData.Data selectedData, ModuleBrandSaleNew mbsn) {
        String moduleId = selectedData.getId();
        int moduleType = selectedData.getModuleType();
        MBrandSaleNewData mBrandSaleNewData = new MBrandSaleNewData();
        if (mbsn != null) {
            mBrandSaleNewData.setNewGoodsCountOfToday(mbsn.getNewGoodsCountOfToday());
            mBrandSaleNewData.setReports(mbsn.getReports());
            mBrandSaleNewData.setBrandDTOS(mbsn.getBrandDTOS());
        }
        HomePickData homeModuleData = new HomePickData();
        homeModuleData.setModuleTitle("");
        homeModuleData.setModuleId(moduleId);
        homeModuleData.setModuleType(moduleType);
        homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        homeModuleData.setModuleDataJsonStr(new Gson().toJson(mBrandSaleNewData));
        moduleMap.put(moduleId, homeModuleData);
        LogUtil.debug("HomePickFgNewPresenter--assembleHomeModule-assembleBrandSaleModules--moduleId-->" + moduleId);

    }

    /**
     * 首页tab区域
     */
    private List<HomePickData> addFindGoodsTitle(List<HomePickData> list) {
        // The header's index equals the list size before appending. Example: six selection rows,
        // null slots included, put the header at index 6. The list passed in is changed and
        // returned as the same object.
        stickyPosition = list.size();
        HomePickData homeModuleData = new HomePickData();
        // Row type 9999999 marks the tab header row for the adapter.
        homeModuleData.setModuleType(9999999);
        homeModuleData.setModuleTitle("");
        MFindGoodsTitle title = new MFindGoodsTitle();
        title.setTitle("发现好货");
        homeModuleData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        homeModuleData.setModuleDataJsonStr(new Gson().toJson(title));
        list.add(homeModuleData);
        return list;
    }

    /**
     * The sticky tab bar starts hidden. Each title click stores its tab, then
     * refreshStickyTab(false) scrolls to the header and reloads if the tab changed.
     */
    private void initTopButtons() {
        view.getTabBar().setVisibility(View.GONE);
        view.getFindTitleLayout().setOnClickListener(v -> {
            HomeTabSettings.setCurrentTab(typeNone);
            refreshStickyTab(false);
        });
        view.getPickedTitleLayout().setOnClickListener(v -> {
            HomeTabSettings.setCurrentTab(typeOne);
            refreshStickyTab(false);
        });
    }

    /**
     * Acts only when the stored tab differs from currentTab, so tapping the active tab again does
     * nothing. Example: currentTab 0 and stored 1 switch to the search feed and, when refresh is
     * false, scroll the header to a 5 dp offset.
     */
    private void refreshStickyTab(boolean refresh) {
        int currentTabNew = HomeTabSettings.getCurrentTab();
        if (currentTab != currentTabNew) {
            currentTab = currentTabNew;
            if (!refresh)
                view.getStaggeredLayoutManager().scrollToPositionWithOffset(stickyPosition, DisplayHelper.dpToPx(5.0));
            refreshTabContent();
        }
    }

    /**
     * Sets footer state 16 before loading, then styles the selected title and its indicator and
     * loads that tab's feed.
     */
    private void refreshTabContent() {
        adapter.setLoadState(16);
        if (currentTab == typeOne) {
            view.getPickedTitleText().setTextColor(context.getResources().getColor(R.color.color_setting_logout));
            view.getPickedIndicatorView().setVisibility(View.VISIBLE);
            view.getFindTitleText().setTextColor(context.getResources().getColor(R.color.color_title));
            view.getFindIndicatorView().setVisibility(View.GONE);
            loadSearchGoods();
        } else {
            view.getPickedTitleText().setTextColor(context.getResources().getColor(R.color.color_title));
            view.getPickedIndicatorView().setVisibility(View.GONE);
            view.getFindTitleText().setTextColor(context.getResources().getColor(R.color.color_setting_logout));
            view.getFindIndicatorView().setVisibility(View.VISIBLE);
            loadLiveGoods();
        }
    }


    /**
     * 按最近搜索词和足迹加载商品
     */
    private void loadSearchGoods() {
        pageNo = 1;
        goodsList = new ArrayList<>();
        List<Goods_Search_History> historyList = searchHistoryDao.findAll("search_time DESC");
        String keyWord = "";
        if (historyList != null && historyList.size() > 0) {
            keyWord = historyList.get(0).getKeyword();
        }
        // Fetches up to five footprints, newest first, but uses only the first detail id.
        List<Foot_Goods_Local> footGoodsList = footGoodsDao.findPage("id = id", "browsing_time DESC", 5, 0);
        String keyId = "";
        if (footGoodsList != null && footGoodsList.size() > 0) {
            keyId = footGoodsList.get(0).getDetail_id();
        }

        Map<String, String> params = new HashMap<>();
        params.put("keyWords", keyWord);
        params.put("id", keyId + "");
        ApiClient.getService("https://cmsjapi.couponhub.example/").getSearchGoods(RequestParams.buildRequestBody(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        setRefreshing2(false);
                        goodsList = response.getData();
                        totalNum = "" + goodsList.size();
                        adapter.setGoodsList(goodsList);
                        // Re-attaches the scroll listener after new goods arrive; scrollListener
                        // removes the previous one first.
                        scrollListener();
                    } else {
                        goodsList = new ArrayList<>();
                        adapter.setGoodsList(goodsList);
                    }
                }, (e) -> {
                    goodsList = new ArrayList<>();
                    adapter.setGoodsList(goodsList);
                });
    }


    /**
     * 加载优惠券直播页面
     */
    private void loadLiveGoods() {
        // Loads page 1 of 20. On success, pageNo becomes 2 and pageId is kept for the next page.
        // On an error, the adapter is handed whatever goodsList currently holds.
        pageNo = 1;
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");
        ApiClient.getService("https://mapi.shopguide.example/").getLiveGoods(RequestParams.buildRequestBody(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseHomePickGoodsList>() {
                    @Override
                    public void onNext(ResponseHomePickGoodsList response) {
                        handleGoodsList(response);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        onRefreshDone();
                        LogUtil.debug("HomePickFgNewPresenter---getGoodsListDataFromServer--HTTP_ERROR-->异常");
                        e.printStackTrace();
                        setRefreshing2(false);
                        adapter.setGoodsList(goodsList);
                    }

                    private void handleGoodsList(ResponseHomePickGoodsList response) {
                        if (response.getStatus() == 0) {
                            setRefreshing2(false);
                            goodsList = response.getData().getList();
                            totalNum = "" + response.getData().getTotalNum();
                            pageNo = 2;
                            pageId = response.getData().getPageId();
                            adapter.setGoodsList(goodsList);
                            scrollListener();

                            //判断是否需要查询今日更新
                            if (DateOperateUtils.isShowAtNextDay(AppSettings.getTodayUpdateTime(), SysTimeUtil.getCorrectedTime(), 1))
                                loadTodayUpdate();
                            //缓存今日商品
                            newsCache.deleteAll();
                            // Replaces the whole today-goods cache with this first page: old rows
                            // are deleted, then the new rows are saved.
                            newsList = new ArrayList<>();
                            for (MGoodsData bean : goodsList) {
                                Today_Goods_News news = new Today_Goods_News();
                                news.setImage(bean.getPic());
                                news.setCoupon_value(bean.getQuanJine() + "");
                                news.setGoods_id(bean.getGoodsId());
                                news.setG_id(bean.getId() + "");
                                news.setOriginal_price(bean.getYuanjia() + "");
                                news.setSell_num(bean.getXiaoliang() + "");
                                news.setTitle(bean.getDtitle());
                                newsList.add(news);
                            }
                            newsCache.saveAll(newsList);
                        } else {
                            onRefreshDone();
                            adapter.setGoodsList(goodsList);
                        }
                    }
                });
    }


    /**
     * 加载页面更多(优惠券直播)
     */
    private void loadMoreGoods() {
        // Requests the page in pageNo with the stored pageId. A non-empty page is appended, pageNo
        // is advanced and footer state 3 is set. An empty page sets 11 while the last visible
        // position is below totalNum, otherwise 2. Example: totalNum 50 and last visible 40 give
        // 11; 55 gives 2.
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");
        params.put("pageId", pageId);
        ApiClient.getService("https://mapi.shopguide.example/").getLiveGoods(RequestParams.buildRequestBody(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseHomePickGoodsList>() {
                    @Override
                    public void onNext(ResponseHomePickGoodsList response) {
                        handleGoodsList(response);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debug("HomePickFgNewPresenter--loadMoreGoodsListData--HTTP_ERROR-->异常");
                        e.printStackTrace();
                        onRefreshDone();
                        // On a network failure the footer switches to state 4.
                        adapter.setLoadState(4);
                    }

                    private void handleGoodsList(ResponseHomePickGoodsList response) {
                        if (response.getStatus() == 0) {
                            setRefreshing2(false);
                            totalNum = "" + response.getData().getTotalNum();
                            goodsList = response.getData().getList();
                            if (goodsList.size() > 0) {
                                adapter.addGoodsList(goodsList);
                                pageNo++;
                                pageId = response.getData().getPageId();
                                adapter.setLoadState(3);
                            } else {
                                int[] lastVisibleItems = new int[2];
                                lastVisibleItems = view.getStaggeredLayoutManager().findLastVisibleItemPositions(lastVisibleItems);
                                //找到两个中的最大值
                                lastVisibleItem = Math.max(lastVisibleItems[0], lastVisibleItems[1]);
                                if (lastVisibleItem < Integer.parseInt(totalNum)) {
                                    adapter.setLoadState(11);
                                } else {
                                    adapter.setLoadState(2);
                                }
                            }
                        } else {
                            // A non-zero status only stops the spinner and leaves the footer in
                            // the state set before the request.
                            onRefreshDone();
                        }
                    }
                });
    }

    /**
     * Turns the scroll offset into alpha over the first 40 dp. Example: with 40 dp = 120 px, an
     * offset of 60 gives 0.5, which is kept, and 90 gives 0.75, which snaps to 1. Negative offsets
     * clamp to 0.
     */
    private void updateTitleAlpha(int dy) {
        float alphaTitle;
        alphaTitle = computeScrollOffset();
        alphaTitle = Math.min(Math.max(alphaTitle, 0), DisplayHelper.dpToPx(40.0)) / (DisplayHelper.dpToPx(40.0));
        LogUtil.debug("HomePickFgNewPresenter--alphaTitle->" + alphaTitle);
        setTitleAlpha(alphaTitle);
        if (alphaTitle < 0.05) {
            setTitleAlpha(0f);
        }
        if (alphaTitle > 1f) {
            setTitleAlpha(1f);
        }
    }

    /**
     * 列表向上滚动的距离（按第一个可见项估算）
     */
    private int computeScrollOffset() {
        // While item 0 is on screen, its top is used directly and its height is remembered.
        // Example: height 600 and top -150 give 150. Further down, the estimate is first visible
        // index times that height, so index 3 gives 1800. With no visible item the index is -1,
        // the result is negative, and the caller clamps it to 0.
        int offset = 0;
        int[] firstVisibleItems = new int[2];
        firstVisibleItems = view.getStaggeredLayoutManager().findFirstVisibleItemPositions(firstVisibleItems);
        //找到两个中的最小值
        int firstVisibleItem = Math.min(firstVisibleItems[0], firstVisibleItems[1]);

        View view = this.view.getStaggeredLayoutManager().findViewByPosition(firstVisibleItem);
        if (firstVisibleItem == 0 && view != null) {
            itemHeight = view.getHeight();
            offset = view.getTop();
        }
        return firstVisibleItem * itemHeight - offset;
    }

    /**
     * On success, shows the update total in a 3-second toast and stores the server time as the new
     * reference for the daily check. Failures are only logged, so the check repeats on the next
     * feed load.
     */
    private void loadTodayUpdate() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/today-new");
        ApiClient.getService("https://mapi.shopguide.example/").getTodayUpdate(RequestParams.buildRequestBody(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<ResponseTodayTotalUpdateData>() {
                    @Override
                    public void accept(ResponseTodayTotalUpdateData response) {
                        if (response != null && response.getData() != null) {
                            totalUpdateText = "" + response.getData().getTotal();
                            ArrivalToast.create(activity.getApplicationContext(), totalUpdateText, 3000).show();
                            AppSettings.setTodayUpdateTime(response.getServer_time());
                        }
                    }
                }, (e) -> {
                    LogUtil.debug("HomePickFgNewPresenter--getTotalUpdateData_call--HTTP_ERROR-->异常");
                    e.printStackTrace();
                });

    }


    @Override
    public void onScrollStateChanged(int newState) {
        //浮窗按钮显示隐藏
        FloatBtnUtil.switchLayoutByIndex(newState, view.getBottomBarLayout(), view.getAltTabLayout());
    }

    @Override
    public void showItemCount(final int lastVisibleItem) {
        try {
            if (!view.isPickedTabShown()) {
                view.getBottomBarLayout().setVisibility(View.VISIBLE);
                int showItem = lastVisibleItem - homePickList.size();
                LogUtil.debug("HomePickFgNewPresenter--showItem->" + showItem);
                LogUtil.debug("HomePickFgNewPresenter--total->" + totalNum);
                FloatBtnUtil.setFloatBtnNum(showItem, totalNum, 6, view.getTopBarRelativeLayout(), view.getStaticFindTitle(), view.getStaticPickedTitle(), view.getAltTabLayout(), view.getRecyclerView());
            } else {
                view.getBottomBarLayout().setVisibility(View.INVISIBLE);
                view.getTopBarRelativeLayout().setVisibility(View.INVISIBLE);
            }
        } catch (Throwable e) {
        }
    }



    @Override
    public void onResume() {

    }

    /**
     * ColorHelper resolves the final header color from the default resource and the search
     * module's color.
     */
    private void setHeaderColor() {
        view.getPickedBackgroundView().setBackgroundColor(ColorHelper.resolveColor(context, R.color.color_norm_bac, searchBgColor));
    }

    @Override
    public void onPause() {

        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

}
