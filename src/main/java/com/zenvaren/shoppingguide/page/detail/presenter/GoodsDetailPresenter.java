/*
 * Drives a goods detail screen from start to finish. showLoading first fetches a page-layout
 * config and turns its entries into an ordered list of typed modules for RecGoodDetailNewAdapter.
 * It then requests the goods detail, and that success callback starts further requests (comments,
 * switch config, detail images, recommendations, shop info), each of which replaces one data
 * holder and pushes it into the adapter. The callbacks run on the main thread and share fields
 * such as goodsDetail, moduleList, detailPics and the *Data holders, which is why buildModuleList
 * runs again when the detail images arrive. The bottom bar (price, coupon, collect, share) is
 * bound separately, scroll events fade the title bar, and error states load a paged fallback goods
 * grid.
 */
package com.zenvaren.shoppingguide.page.detail.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.GuideApplication;
import com.zenvaren.shoppingguide.biz.FootGoodsBiz;
import com.zenvaren.shoppingguide.biz.GoodsSearchHistoryBiz;
import com.zenvaren.shoppingguide.biz.contract.IFootGoodsBiz;
import com.zenvaren.shoppingguide.biz.contract.IGoodsSearchHistoryBiz;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.SystemDt;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.comments.GoodsDetailsCommentsActivity;
import com.zenvaren.shoppingguide.page.detail.GoodsDetailView;
import com.zenvaren.shoppingguide.page.detail.GoodsShareActivity;
import com.zenvaren.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.zenvaren.shoppingguide.page.detail.adapter.RecNoDataRecommendAdapter;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsShareBean;
import com.zenvaren.shoppingguide.page.detail.bean.RecommendHotBean;
import com.zenvaren.shoppingguide.page.detail.bean.ResponseGoodsDetailNew;
import com.zenvaren.shoppingguide.page.detail.bean.ResponseGoodsDetailPic;
import com.zenvaren.shoppingguide.page.detail.bean.ResponseGoodsRecommendHot;
import com.zenvaren.shoppingguide.page.detail.data.CommodityData;
import com.zenvaren.shoppingguide.page.detail.data.GraphicData;
import com.zenvaren.shoppingguide.page.detail.data.HotSaleData;
import com.zenvaren.shoppingguide.page.detail.data.LabData;
import com.zenvaren.shoppingguide.page.detail.data.RecommendData;
import com.zenvaren.shoppingguide.page.detail.data.StoreData;
import com.zenvaren.shoppingguide.page.detail.data.TopPicData;
import com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData;
import com.zenvaren.shoppingguide.page.index.home.bean.ResponseHomePickGoodsList;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;
import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.zenvaren.shoppingguide.page.index.home.tmp.PicturePuzzleData;
import com.zenvaren.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.util.SysTimeUtil;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.common.DateOperateUtils;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.login.CouponNavigator;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.login.GoodsOriginUtil;
import com.zenvaren.shoppingguide.util.login.JumpNavigator;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.dialog.NormalDialog;
import com.zenvaren.shoppingguide.widget.popmore.PopMoreWindow;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.config.ProxySwitchCache;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CollectPoster;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.lordatix.lib_base.entity.GoodsQuestionResponse;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.entity.ProxySysSwitchBean;
import com.lordatix.lib_base.entity.ResponseUserCenter;
import com.lordatix.lib_base.entity.ShopInfoResponse;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.utinity.CouponStatusUtils;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_base.utinity.RebateCalculator;
import com.lordatix.lib_net.api.NetApi;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.dialog.LoadingDialog;
import com.lordatix.lib_view.guideview.Guide;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Implements PosterCollectView, so this presenter can be handed to RecGoodDetailNewAdapter in
 * initData as that callback type. showLoading starts the whole page load, hideLoading opens the
 * share flow, showPoster syncs the collect state, and onStartCollect/showError toggle the static
 * isActive flag.
 */
public class GoodsDetailPresenter implements PosterCollectView {
    /**
     * Static, so one value is shared by every presenter instance. It is set true by onStartCollect
     * and false by showError, and each of those changes it only when the adapter has already been
     * built.
     */
    public static boolean isActive = false;
    private RecGoodDetailNewAdapter adapter;
    private GoodsDetailView detailView;
    private FragmentActivity activity;
    private Context context;
    /**
     * Taken from the view, so clearing it on the view side cancels requests registered here. Only
     * subscriptions written as Observer add themselves in onSubscribe. The Consumer-based and
     * DisposableObserver-based requests below are not added to it.
     */
    protected CompositeDisposable disposables;
    private LinearLayoutManager layoutManager;
    private RecyclerView.OnScrollListener scrollListener;
    private StaggeredGridLayoutManager recommendLayoutManager;
    private RecNoDataRecommendAdapter recommendAdapter;
    LoadingDialog loadingDialog;
    /**
     * Holds the loading dialog created by showLoadingDialog, so that dismissLoadingDialog can
     * close the same instance later.
     */
    Guide guideView = null;
    /**
     * Read once in the constructor from the "intentBean" extra. It supplies the id, origin,
     * relation id, route and search type that initData copies into the string fields below.
     */
    private IntentGoodsDetailBean intentBean;
    private TopPicData dataSource;
    private String eventRoute;
    private String goodsId = "";
    private String pageTag = "";
    private String relationId = "";
    private String origin = "";
    /**
     * Starts as an empty bean so the click handlers and the adapter constructor have a non-null
     * value. loadDetail replaces it with the server data, and the collect handlers write the new
     * collected flag back into it.
     */
    private GoodsDetailNewBean goodsDetail = new GoodsDetailNewBean();
    private GoodsShareBean shareBean = new GoodsShareBean();
    /**
     * 0 means not collected and 1 means collected, as refreshCollectState and onCollectClick
     * branch on exactly these two values. Any other value leaves the icon untouched and makes a
     * collect tap do nothing.
     */
    private int collectedStatus = 0;
    /**
     * These holders start as empty placeholders passed to the adapter constructor in initData. The
     * bind and load methods later create fresh instances and hand each one to the adapter through
     * its matching setter.
     */
    private LabData labelData;
    private CommodityData goodsInfoData;
    private StoreData shopInfoData;
    private RecommendData recommendData;
    private GraphicData picData;
    private CommentIntroResponse commentIntro;
    private GoodsQuestionResponse goodsQuestion;
    private HotSaleData salesData;
    private List<DetailPicBean> detailPics;
    /**
     * Replaced by the data of each successful recommend-list response. Its recommend and sales
     * lists feed recommendData and salesData.
     */
    private RecommendHotBean recommendHot = new RecommendHotBean();

    public GoodsDetailPresenter(GoodsDetailView view) {
        // Every later method reaches the activity, the intent and the widgets through this view,
        // so it must already have its activity and intent when the presenter is created.
        detailView = view;
        activity = detailView.getActivity();
        context = activity.getApplicationContext();
        intentBean = (IntentGoodsDetailBean) detailView.getIntent().getSerializableExtra("intentBean");
        disposables = detailView.getCompositeDisposable();
        // The history store and the footprint store are created here rather than where they are
        // declared. cacheStore must exist before loadDetail calls saveGoodsRecord.
        dataStore = new GoodsSearchHistoryBiz();
        cacheStore = new FootGoodsBiz();
    }

    /**
     * 上报领券省钱记录
     *
     * @param activity
     * @param goodsId
     * @param origin
     * @param quan_price
     */
    public void setSaveMoney(final Activity activity, final String goodsId, String origin, String quan_price) {
        // Reports the coupon click to tracking first, inside its own try block, so a tracking
        // failure is only logged and the saving-money request below is still sent.
        try {
            TrackingEntity entity = new TrackingEntity();
            entity.setAction("click");
            entity.setModule("");
            entity.setButton("coupon");
            entity.setRoute(eventRoute);
            Properties properties = new Properties();
            properties.put("", goodsId);
            entity.setProperties(properties);
            TrackingUtil.report(context, entity.getAction(), entity.getModule(), entity.getRoute(), entity.getButton(), entity.getProperties());
        } catch (Exception e) {
            Logger.log("DtkStatUtil-Exception-->"+Log.getStackTraceString(e));
        }
        // Each value is URL-encoded on its own before encodeParams builds the final user-center
        // request. origin and coupon_value go out exactly as the coupon button passed them.
        Map<String, String> map = new HashMap<>();
        map.put("", RequestParams.encode("center/saving-money"));
        map.put("", RequestParams.encode(goodsId));
        map.put("origin", RequestParams.encode(origin));
        map.put("coupon_value", RequestParams.encode(quan_price));
        ApiClient.create("http://api.shop.example/")
                .userCenter(RequestParams.encodeParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseUserCenter>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the view's CompositeDisposable lets
                        // the view cancel this request when it clears the container.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseUserCenter userCenter) {
                        handleSaveMoney(userCenter);
                    }

                    public void handleSaveMoney(ResponseUserCenter userCenter) {
                        // The response changes no presenter state. A failure only reaches onError,
                        // which logs it.
                        if (userCenter.getStatus() == 0) {
                            userCenter.getData().getAsJsonObject();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("GoodsDetailNewAcPresenter--setSaveMoney-onError->" + Log.getStackTraceString(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs at the start of each showLoading call. When the intent carried no bean, the adapter,
     * layout manager and scroll listener are never created, and later calls such as
     * buildModuleList rely on them.
     */
    private void initData() {
        if (intentBean != null) {
            eventRoute = intentBean.getEventRoute();
            goodsId = "" + intentBean.getId();
            origin = "" + intentBean.getOrigin();
            relationId = "" + intentBean.getRelationId();
            searchType = intentBean.getSearchType();
            Logger.log("GoodsDetailAcPresenter---initData-goodsChannel--->" + origin);
            // The collect button stays hidden until bindPriceView decides from origin and coupon
            // status whether to show it.
            detailView.getCollectLayout().setVisibility(View.GONE);
            try {
                // Detail-view tracking is wrapped so that an exception there cannot stop the
                // adapter and list setup that follows.
                TrackingHelper.trackDetailView(context, eventRoute, goodsId);
            } catch (Exception e) {

            }
            dataSource = new TopPicData();
            labelData = new LabData();
            goodsInfoData = new CommodityData();
            shopInfoData = new StoreData();
            recommendData = new RecommendData();
            commentIntro = new CommentIntroResponse();
            goodsQuestion = new GoodsQuestionResponse();
            picData = new GraphicData();
            // The same list instance is set on picData. loadDetailImages later replaces both the
            // list and picData's reference with the downloaded pictures.
            detailPics = new ArrayList<>();
            picData.setPicList(detailPics);
            salesData = new HotSaleData();
            // The adapter receives the placeholder holders and the goodsDetail instance current at
            // this moment. Later data reaches it only through its setters.
            adapter = new RecGoodDetailNewAdapter(activity, goodsId, this, dataSource,
                    labelData, goodsInfoData, shopInfoData, recommendData,
                    picData, salesData, commentIntro, goodsQuestion, eventRoute, goodsDetail);
            adapter.setCommentListener(new RecGoodDetailNewAdapter.CommentListener() {
                @Override
                public void onAction() {
                    // Opens the comments screen with the current goodsDetail, whose collected flag
                    // the collect handlers keep up to date. A tap is ignored while goodsId is
                    // empty.
                    if (!TextUtils.isEmpty(goodsId)) {
                        activity.startActivity(GoodsDetailsCommentsActivity.buildIntent(activity, goodsId, eventRoute, origin, goodsDetail, 1));
                    }
                }
            });
            adapter.setRightPanelListener(new RecGoodDetailNewAdapter.RightPanelListener() {
                @Override
                public void onAction() {
                    // jumpBean is filled by buildModuleList from a module-10 config entry that has
                    // content. Until then, or without such an entry, the panel opens the default
                    // zone.
                    if (jumpBean != null) {
                        JumpHelper.jump(context, jumpBean, eventRoute);
                    } else {
                        IntentNavigator.toDefaultZone(context);
                    }
                }
            });
            detailView.getRecyclerView().setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            detailView.getRecyclerView().setLayoutManager(layoutManager);
            detailView.getRecyclerView().setAdapter(adapter);
            // Only onScrolled does any work: the vertical delta dy drives the title-bar fading and
            // the position logging. The listener is built here but is attached only through
            // registerScrollListener.
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    onScrollAlphaUpdate(dy);
                    onScrollIndicatorChange(dy);
                }
            };
        }
    }

    /**
     * recyclerView滑动监听
     */
    private void registerScrollListener() {
        // Removing before adding keeps the listener attached once. loadDetail calls this on
        // success, on non-zero status and on error, and RecyclerView would otherwise keep
        // duplicate entries and fire the fade logic twice per scroll.
        try {
            detailView.getRecyclerView().removeOnScrollListener(scrollListener);
            detailView.getRecyclerView().addOnScrollListener(scrollListener);
        } catch (Exception e) {

        }
    }

    /**
     * 反注册recyclerView滑动监听
     */
    private void unregisterScrollListener() {
        try {
            detailView.getRecyclerView().removeOnScrollListener(scrollListener);
        } catch (Exception e) {

        }
    }

    @Override
    public void showPoster(CollectPoster collectPoster) {
        // Applies a poster's collect state only when both ids are non-empty and equal, so a poster
        // for different goods leaves this page's collect button unchanged.
        if (!TextUtils.isEmpty(goodsId)) {
            if (!TextUtils.isEmpty(collectPoster.getGoodsId())) {
                if (TextUtils.equals(collectPoster.getGoodsId(), goodsId)) {
                    collectedStatus = collectPoster.getCollected();
                    refreshCollectState();
                }
            }
        }
    }

    /**
     * Ordered module list handed to the adapter. Index 0 is always module type 0, because
     * buildModuleList adds it first on every call.
     */
    private List<HomePickData> moduleList = new ArrayList<>();
    private List<HomePageSelectedData.Data> selectedDataList = new ArrayList<>();
    /**
     * Banner modules built by buildBannerModule, keyed by config entry id. buildModuleList looks
     * them up by id to slot them into moduleList in config order.
     */
    private Map<String, HomePickData> moduleDataMap = new HashMap<>();
    /**
     * Filled by the index scan in buildModuleList. A value of 0 means "not found", which cannot
     * clash with a real hit because index 0 always holds module type 0.
     */
    private int recommendIndex = 0;
    private int picPuzzleStartIndex = 0;
    private int picPuzzleEndIndex = 0;
    private int detailFooterIndex = 0;
    /**
     * Set by buildModuleList when the matching config modules appear. Nothing in this class resets
     * them, so once true they stay true for the presenter's life.
     */
    private boolean hasDetailPics = false;
    private boolean hasRecommendModule = false;
    private boolean hasRebateModule = false;
    /**
     * Copied from the intent bean in initData and sent as search_type by loadDetail.
     */
    private int searchType = 0;

    /**
     * 页面加载
     */
    @Override
    public void showLoading() {
        // Shows the loading layout, then rebuilds the adapter and list state through initData
        // before clearing the previous config results. Building the adapter first matters because
        // the config callback calls adapter methods.
        detailView.onLoadStart("");
        showLoadingState();
        initData();
        moduleDataMap.clear();
        selectedDataList.clear();
        Map<String, String> params = new HashMap<>();
        // Fixed request values: terminal 1 and updateTime 0, plus the user id and app version from
        // ChannelUtil.
        params.put("terminalId", "1");
        params.put("userId", ChannelUtil.getUserId(context));
        params.put("updateTime", "0");
        params.put("appVersion", ChannelUtil.getAppVersion(context));
        ApiClient.create("http://config.shop.example/").getHomeSelectedData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<HomePageSelectedData>() {

                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onNext(HomePageSelectedData selectedDatas) {
                        handleSelectedData(selectedDatas);
                    }

                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    public void handleSelectedData(HomePageSelectedData selectedDatas) {
                        // Copies the config entries into a new list, so a null data field simply
                        // gives an empty list and a detail load without config modules.
                        List<HomePageSelectedData.Data> dataList = new ArrayList<>();
                        if (selectedDatas.getData() != null) {
                            dataList.addAll(selectedDatas.getData());
                        }
                        List<HomePageSelectedData.Data> officialList = new ArrayList<>();
                        List<HomePageSelectedData.Data> removeList = new ArrayList<>();
                        // Styles the coupon and share buttons with the app's custom colours before
                        // looking at the entries. Any exception from styling, classifying or
                        // building is caught below and reported through onLoadError, and in that
                        // case loadDetail is not called.
                        try {
                            if (getShareIconTint() != null) {
                                detailView.getShareIcon().setImageTintList(getShareIconTint());
                            }
                            detailView.getCouponBuyLayout().setBackground(buildCouponBg());
                            detailView.getShareLayout().setBackground(buildShareBg());
                            detailView.getShareRebateText().setTextColor(getPriceTextColor());
                            detailView.getShareText().setTextColor(getPriceTextColor());
                            // Sorts the entries. Entries with the second recognised type string go
                            // to officialList and become banner modules. Entries that match
                            // neither "official" nor that string go to removeList and are dropped.
                            // Official module 1 also configures which prices the adapter shows.
                            if (!dataList.isEmpty()) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    HomePageSelectedData.Data data = dataList.get(i);
                                    boolean isModuleDt = "".equals(data.getType());
                                    if (isModuleDt) {
                                        officialList.add(data);
                                    }
                                    boolean isModuleOff = !"official".equals(data.getType()) && !isModuleDt;
                                    if (isModuleOff) {
                                        removeList.add(data);
                                    }
                                    if ("official".equals(data.getType()) && data.getModule() == 1) {
                                        if (data.getContent() != null) {
                                            adapter.setPriceConfig(data.getContent().getShow_price(), data.getContent().getShow_post_price(), data.getContent().getShow_order_return());
                                        }
                                    }
                                    if ("official".equals(data.getType()) && data.getModule() == 8) {

                                    } else if ("official".equals(data.getType()) && data.getModule() == 5) {

                                    } else if ("official".equals(data.getType()) && data.getModule() == 7) {

                                    }
                                }
                                // Maps banner entries to adapter types: module 1 to 13, 2 to 14, 3
                                // to 15 and 4 to 16, and any other module to -1. Example: a banner
                                // entry with module 2 and id "a" is stored in moduleDataMap under
                                // "a" with type 14.
                                if (!officialList.isEmpty()) {
                                    for (HomePageSelectedData.Data data : officialList) {
                                        int type = -1;
                                        switch (data.getModule()) {
                                            case 1:
                                                type = 13;
                                                break;
                                            case 2:
                                                type = 14;
                                                break;
                                            case 3:
                                                type = 15;
                                                break;
                                            case 4:
                                                type = 16;
                                                break;
                                        }
                                        buildBannerModule(data, type);
                                    }
                                }
                                // selectedDataList keeps the config order minus the dropped
                                // entries. removeAll matches the same object references collected
                                // above. Example: [official 1, banner a, unknown x] becomes
                                // [official 1, banner a].
                                if (!dataList.isEmpty()) {
                                    selectedDataList.addAll(dataList);
                                    selectedDataList.removeAll(removeList);
                                }
                                buildModuleList();
                                loadDetail();
                            } else {
                                loadDetail();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            detailView.onLoadError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        detailView.onLoadError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 构建产品详情List数据
     */
    private void addModule(int moduleType) {
        // Adds a module that carries no JSON payload.
        addModule(moduleType, null);
    }

    /**
     * 构建产品详情List数据
     */
    private void addModule(int moduleType, String jsonString) {
        // Appends one typed entry to moduleList. The optional JSON string is the per-item payload
        // the adapter reads, for example one serialised detail picture.
        HomePickData data = new HomePickData();
        data.setModuleType(moduleType);
        data.setModuleDataJsonStr(jsonString);
        moduleList.add(data);
    }

    /**
     * 构建产品详情List数据
     */
    private void buildModuleList() {
        // Rebuilds moduleList from scratch: types 0 and 1 always come first, followed by one or
        // more modules for each selected config entry in config order. The method is called again
        // after the detail images arrive, so it must depend only on the current fields.
        moduleList.clear();
        addModule(0);
        addModule(1);

        for (int i = 0; i < selectedDataList.size(); i++) {
            HomePageSelectedData.Data data = selectedDataList.get(i);
            if ("official".equals(data.getType())) {
                // Official module 8 adds a type 9 header and then one type 10 entry per detail
                // picture, each carrying that picture as JSON. On the first build detailPics is
                // the empty list from initData, so only the header appears until loadDetailImages
                // runs this method again.
                if (data.getModule() == 8) {
                    HomePickData moduleServer = new HomePickData();
                    moduleServer.setModuleType(9);
                    moduleList.add(moduleServer);
                    for (DetailPicBean bean : detailPics) {
                        addModule(10, new Gson().toJson(bean));
                    }
                } else {
                    int type = -1;
                    // Maps the remaining official modules to adapter types: 1 to 2, 2 to 3, 3 to
                    // 4, 4 to 5, 5 to 6 (recommend), 6 to 7, 7 to 8 (rebate), 9 to 11 followed by
                    // 12, and 10 to 20. Unmatched modules are still added with type -1.
                    switch (data.getModule()) {
                        case 1:
                            type = 2;
                            break;
                        case 2:
                            type = 3;
                            if (adapter != null && data.getContent() != null) {
                                adapter.setShowGrabNumber(data.getContent().isShow_grab_number());
                            }
                            break;
                        case 3:
                            type = 4;
                            if (adapter != null && data.getContent() != null) {
                                adapter.setShowStyle(data.getContent().getShow_style());
                            }
                            break;
                        case 4:
                            type = 5;
                            break;
                        case 5:
                            hasRecommendModule = true;
                            type = 6;
                            break;
                        case 6:
                            type = 7;
                            break;
                        case 7:
                            hasRebateModule = true;
                            type = 8;
                            break;
                        case 8:
                            hasDetailPics = true;
                            break;
                        case 9:
                            addModule(11);
                            type = 12;
                            break;
                        case 10:
                            if (data.getContent() != null) {
                                // Module 10 also builds the jumpBean used by the right-panel
                                // listener in initData, copied from the entry's content.
                                jumpBean = new JumpBean();
                                jumpBean.setJump_type(data.getContent().getType());
                                jumpBean.setJump_title(data.getContent().getJump_title());
                                jumpBean.setJump_value(data.getContent().getJump_value());
                                jumpBean.setJump_sub_column(data.getContent().getJump_sub_column());
                            }
                            type = 20;
                            break;
                    }
                    addModule(type);
                }
            } else if ("".equals(data.getType())) {
                // Banner entries are taken from moduleDataMap by id. An id missing from the map
                // adds a null entry to the list.
                HomePageSelectedData.Data banner = selectedDataList.get(i);
                try {
                    HomePickData pickData = moduleDataMap.get(banner.getId());
                    moduleList.add(pickData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * 获取各个特殊module所在的索引
         */
        recommendIndex = 0;
        picPuzzleStartIndex = 0;
        picPuzzleEndIndex = 0;
        detailFooterIndex = 0;

        // Scans the finished list. recommendIndex and detailFooterIndex end on the last matching
        // entry, and the picture range starts at the first type 10 entry and spans
        // detailPics.size(). Example: [0,1,9,10,10,10,6,11,12] with 3 pictures gives picture range
        // 3 to 6, recommendIndex 6 and detailFooterIndex 8.
        for (int index = 0; index < moduleList.size(); index++) {
            HomePickData moduleData = moduleList.get(index);
            if (6 == moduleData.getModuleType()) {
                recommendIndex = index;
            } else if (10 == moduleData.getModuleType()) {
                if (picPuzzleStartIndex == 0) {
                    picPuzzleStartIndex = index;
                    picPuzzleEndIndex = picPuzzleStartIndex + detailPics.size();
                }
            } else if (12 == moduleData.getModuleType()) {
                detailFooterIndex = index;
            }
        }
        // Requires the adapter built by initData. The adapter receives the same list instance that
        // later builds clear and refill.
        adapter.setModuleList(moduleList);
    }

    /**
     * 加载详情
     */
    private void loadDetail() {
        // Requests the goods detail for the id, relation id, origin and search type taken from the
        // intent, with remove_recommend set to 1. Recommendations are fetched separately by
        // loadRecommendList.
        Map<String, String> params = new HashMap<>();
        params.put("", "details/details");
        params.put("", goodsId);
        params.put("relation_id", relationId);
        params.put("origin", origin);
        params.put("search_type", "" + searchType);
        params.put("remove_recommend", "1");
        ApiClient.create("http://api.shop.example/").getGoodsDetail(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoodsDetailNew>() {
                               @Override
                               public void accept(ResponseGoodsDetailNew response) {
                                   // Attached before the status is checked, so title fading works
                                   // on the success path and on both failure paths alike.
                                   registerScrollListener();
                                   switch (response.getStatus()) {
                                       case 0:
                                           // A status 0 response with null data skips every
                                           // follow-up below. The loading layout is then never
                                           // reset by this callback.
                                           goodsDetail = response.getData();
                                           if (goodsDetail != null) {
                                               // The rebate string is computed once from original
                                               // price, coupon price, yongjin and the session's
                                               // rebate ratio, and stored on the bean.
                                               // bindPriceView, loadSwitchConfig and bindGoodsInfo
                                               // all read it from there.
                                               String rebateStr = RebateCalculator.calculate(goodsDetail.getOriginal_price(),
                                                       goodsDetail.getQuan_price(),
                                                       goodsDetail.getYongjin(),
                                                       UserSession.getInstance().rebateRatio);//返利
                                               goodsDetail.setRebateStr(rebateStr);
                                               /**
                                                * 保存足迹
                                                */
                                               saveGoodsRecord(goodsDetail);
                                               /**
                                                * 绑定价格
                                                */
                                               bindPriceView(goodsDetail);
                                               /**
                                                * 加载开关
                                                */
                                               loadSwitchConfig(goodsDetail);
                                               /**
                                                * 绑定商品信息
                                                */
                                               bindGoodsInfo(goodsDetail);
                                               // Calls attachContext, whose body is empty, so this
                                               // call has no effect.
                                               if (origin.equals("")) {
                                                   attachContext(context, goodsId);
                                               }
                                               /**
                                                * 商品描述图片
                                                */
                                               loadDetailImages(goodsDetail);
                                               /**
                                                * 加载推荐
                                                */
                                               loadRecommendList(goodsDetail);
                                               /**
                                                * 加载店铺
                                                */
                                               loadShopInfo(goodsDetail.getGoods_id());
                                               // Fills shareBean so the share flow in hideLoading
                                               // has this goods' data.
                                               fillShareBean(goodsDetail);
                                               /**
                                                * 记录服务器时间
                                                */
                                               SysTimeUtil.setServerTime(response.getServer_time());
                                           }
                                           break;
                                       // Status 3001 shows the no-data layout and its fallback
                                       // goods grid. Any other non-zero status goes to the view's
                                       // generic load error.
                                       case 3001:
                                           resetLoadingState();
                                           showErrorState();
                                           break;
                                       default:
                                           resetLoadingState();
                                           detailView.onLoadError(null);
                                           break;
                                   }
                               }
                           },
                        throwable -> {
                            resetLoadingState();
                            registerScrollListener();
                            Logger.log("GoodsDetailAcPresenter---setBaseData-throwable--->HTTP_ERROR-异常");
                            Logger.log("GoodsDetailAcPresenter---setBaseData-throwable--->" + throwable.getMessage());
                            // A response that cannot be parsed (Gson JsonSyntaxException) is
                            // handled like status 3001, with the no-data layout and fallback
                            // goods. Any other failure goes to the generic load error.
                            if (throwable instanceof com.google.gson.JsonSyntaxException) {
                                showErrorState();
                            } else {
                                detailView.onLoadError(null);
                            }
                        });
    }

    /**
     * 构建装修图片模块数据
     *
     * @param pickData
     * @param type
     */
    private void buildBannerModule(HomePageSelectedData.Data pickData, int type) {
        // Builds a banner module from one config entry and stores it in moduleDataMap under the
        // entry's id. A later entry with the same id replaces the earlier one.
        String moduleId = pickData.getId();
        MTopBannerData topBannerModule = new MTopBannerData();
        List<PicturePuzzleData.ImgData> list = new ArrayList<>();
        if (pickData != null) {
            if (pickData.getContent() != null) {
                if (pickData.getContent().getPicturePuzzle_list() != null) {
                    // Only banner types 14 and 13 register their puzzle module with the adapter
                    // under the entry id.
                    if (adapter != null && type == 14) {
                        adapter.putModuleData(pickData.getId(), pickData.getContent().getPicturePuzzle_list().getModule());
                    }
                    if (adapter != null && type == 13) {
                        adapter.putModuleData(pickData.getId(), pickData.getContent().getPicturePuzzle_list().getModule());
                    }
                    // Uses the explicit image list when it is present and non-empty. Otherwise the
                    // four fixed image slots are tried in order, and each slot is added only when
                    // its image is non-null. Example: only img_one and img_three set gives two
                    // items, in that order.
                    if (pickData.getContent().getPicturePuzzle_list().getData() != null && !pickData.getContent().getPicturePuzzle_list().getData().isEmpty()) {
                        list.addAll(pickData.getContent().getPicturePuzzle_list().getData());
                    } else {
                        if (pickData.getContent().getPicturePuzzle_list().getImg_one() != null) {
                            PicturePuzzleData.ImgData data = new PicturePuzzleData.ImgData();
                            data.setRotation_img(pickData.getContent().getPicturePuzzle_list().getImg_one());
                            data.setRotation_url(pickData.getContent().getPicturePuzzle_list().getUrl_one());
                            if (pickData.getContent().getPicturePuzzle_list().getUrl_one() != null) {
                                data.setRotation_url(pickData.getContent().getPicturePuzzle_list().getUrl_one());
                            }
                            list.add(data);
                        }
                        if (pickData.getContent().getPicturePuzzle_list().getImg_two() != null) {
                            PicturePuzzleData.ImgData data = new PicturePuzzleData.ImgData();
                            data.setRotation_img(pickData.getContent().getPicturePuzzle_list().getImg_two());
                            data.setRotation_url(pickData.getContent().getPicturePuzzle_list().getUrl_two());
                            if (pickData.getContent().getPicturePuzzle_list().getUrl_two() != null) {
                                data.setRotation_url(pickData.getContent().getPicturePuzzle_list().getUrl_two());
                            }
                            list.add(data);
                        }
                        if (pickData.getContent().getPicturePuzzle_list().getImg_three() != null) {
                            PicturePuzzleData.ImgData data = new PicturePuzzleData.ImgData();
                            data.setRotation_img(pickData.getContent().getPicturePuzzle_list().getImg_three());
                            data.setRotation_url(pickData.getContent().getPicturePuzzle_list().getUrl_three());
                            if (pickData.getContent().getPicturePuzzle_list().getUrl_three() != null) {
                                data.setRotation_url(pickData.getContent().getPicturePuzzle_list().getUrl_three());
                            }
                            list.add(data);
                        }
                        if (pickData.getContent().getPicturePuzzle_list().getImg_four() != null) {
                            PicturePuzzleData.ImgData data = new PicturePuzzleData.ImgData();
                            data.setRotation_img(pickData.getContent().getPicturePuzzle_list().getImg_four());
                            data.setRotation_url(pickData.getContent().getPicturePuzzle_list().getUrl_four());
                            if (pickData.getContent().getPicturePuzzle_list().getUrl_four() != null) {
                                data.setRotation_url(pickData.getContent().getPicturePuzzle_list().getUrl_four());
                            }
                            list.add(data);
                        }

                    }
                }
            }
        }
        // Each image becomes a BannerItem with its size and, when a target exists, a JumpBean.
        // getType() is written after getJump_type(), so it is the jump type that stays. With no
        // images the module is stored without an item list.
        if (!list.isEmpty()) {
            List<MTopBannerData.BannerItem> bannerItems = new ArrayList<>();
            for (PicturePuzzleData.ImgData data : list) {
                MTopBannerData.BannerItem bannerItem = new MTopBannerData.BannerItem();
                bannerItem.setBannerImgUrl(data.getRotation_img());
                bannerItem.setWidth(data.getWidth());
                bannerItem.setHeight(data.getHeight());
                PicturePuzzleData.Data rotationUrl = data.getRotation_url();
                if (rotationUrl != null) {
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setJump_value(rotationUrl.getJump_value());
                    jumpBean.setJump_sub_column(rotationUrl.getJump_sub_column());
                    jumpBean.setJump_type(rotationUrl.getJump_type());
                    jumpBean.setJump_title(rotationUrl.getJump_title());
                    jumpBean.setJump_type(rotationUrl.getType());
                    bannerItem.setJumpBean(jumpBean);
                }
                bannerItems.add(bannerItem);
            }
            topBannerModule.setBannerItemList(bannerItems);
        }
        HomePickData pickBannerOne = new HomePickData();
        pickBannerOne.setModuleTitle("");
        pickBannerOne.setModuleId(moduleId);
        pickBannerOne.setModuleType(type);
        pickBannerOne.setModule(pickData.getModule());
        // The banner is stored as JSON with the server load type. buildModuleList later inserts
        // this same object into moduleList.
        pickBannerOne.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        pickBannerOne.setModuleDataJsonStr(new Gson().toJson(topBannerModule));
        moduleDataMap.put(moduleId, pickBannerOne);
    }

    /**
     * Created in the constructor. Only cacheStore is used in this class, to save viewed goods
     * through saveGoodsRecord.
     */
    private IGoodsSearchHistoryBiz dataStore;
    private IFootGoodsBiz cacheStore;

    /**
     * 保存商品记录
     **/
    private void saveGoodsRecord(GoodsDetailNewBean goodsDetail) {
        // Records the goods in the footprint store only for the origin value that loadDetail and
        // bindPriceView also test for.
        if (origin.equals("")) {
            cacheStore.saveGoods(goodsDetail);
        }
    }

    /**
     * 滚动时输出可见位置日志
     *
     * @param scrollY
     */
    private void onScrollIndicatorChange(int scrollY) {
        // Logs only the first visible and first fully visible positions, and changes no state.
        int pos = layoutManager.findFirstVisibleItemPosition();
        int firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
        Logger.log("GoodsDetailNewAcPresenter-setIndicatorChange-findFirstVisibleItemPosition->" + pos);
        Logger.log("GoodsDetailNewAcPresenter-setIndicatorChange-findFirstCompletelyVisibleItemPosition->" + firstVisiblePos);
    }

    /**
     * Height of the item at position 0, captured whenever that item is the first visible one.
     * getScrollYDistance uses it as the assumed height of every item, and it stays 0 until
     * position 0 has been seen.
     */
    int itemHeight = 0;

    /**
     * 监听滚动更新标题栏透明度、监听滚动到顶部事件、动态改变右上角 按钮对比色
     *
     * @param scrollY
     */
    private void onScrollAlphaUpdate(int scrollY) {
        // Fades the title in over the first 600 px of scroll. alphaTitle = min(max(d,0),600)/600,
        // so d = 300 gives 0.5, and above 0.3 the title bar becomes clickable. The back and more
        // backgrounds use 1 - min(d,350)/350, capped at 0.3: d = 0 gives 0.3 and d = 300 gives
        // about 0.14.
        int scrollYDistance = getScrollYDistance();
        float alphaTitle = Math.min(Math.max(scrollYDistance, 0), 600) * 1.0f / 600;
        Logger.log("GoodsDetailNewAcPresenter--alphaTitle->" + alphaTitle);
        if (alphaTitle > 0.3) {
            detailView.getTitleBar().setClickable(true);
            detailView.getTitleBar().setEnabled(true);
        } else {
            detailView.getTitleBar().setEnabled(false);
            detailView.getTitleBar().setClickable(false);
        }
        setTitleAlpha(alphaTitle);
        float alphaButton = 1.0f - Math.min(Math.max(scrollYDistance, 0), 350) * 1.0f / 350;
        detailView.getBackBg().setAlpha((float) (Math.min(alphaButton, 0.3)));
        detailView.getMoreBg().setAlpha((float) (Math.min(alphaButton, 0.3)));
        if (alphaTitle >= 0.4 && alphaTitle <= 0.6) {
            if (scrollY > 0) { //往上滑动
                detailView.getBackIcon().setImageResource(R.drawable.icon_norm_back_black);
                detailView.getMoreIcon().setImageResource(R.drawable.icon_norm_more_black);
            } else {
                detailView.getBackIcon().setImageResource(R.drawable.icon_norm_back_white);
                detailView.getMoreIcon().setImageResource(R.drawable.icon_norm_more_white);
            }
        }
        // This check runs after the direction-based one above and sets the icons again. The final
        // icon is therefore black from alpha 0.55 up and white below it.
        if (alphaTitle >= 0.55) {
            //返回按钮变成黑色的
            detailView.getBackIcon().setImageResource(R.drawable.icon_norm_back_black);
            detailView.getMoreIcon().setImageResource(R.drawable.icon_norm_more_black);
        } else {
            //返回按钮变成白色的
            detailView.getBackIcon().setImageResource(R.drawable.icon_norm_back_white);
            detailView.getMoreIcon().setImageResource(R.drawable.icon_norm_more_white);
        }
        // The tab layout appears only at full opacity, which means a scroll distance of at least
        // 600.
        if (alphaTitle >= 1) {
            detailView.getTitleTabLayout().setVisibility(View.VISIBLE);
        } else {
            detailView.getTitleTabLayout().setVisibility(View.GONE);
        }
        // The back-to-top button appears once the estimated distance passes 5000. Its click
        // listener is set again on every scroll event and jumps straight to position 0 with no
        // offset.
        if (scrollYDistance > 5000) {
            detailView.getBackTopButton().setVisibility(View.VISIBLE);
            detailView.getBackTopButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailView.getRecyclerView().stopScroll();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            });
        } else {
            detailView.getBackTopButton().setVisibility(View.GONE);
        }
    }

    /**
     * 获取滚动的y轴距离
     *
     * @return
     */
    private int getScrollYDistance() {
        // Estimates the scroll offset as firstVisiblePos × itemHeight − firstView.top. Example:
        // itemHeight 800, first visible position 2 and top −150 give 1600 + 150 = 1750. The
        // estimate is exact only when items match the first item's height.
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        View firstView = layoutManager.findViewByPosition(firstVisiblePos);
        if (firstVisiblePos == 0) {
            itemHeight = firstView.getHeight();
        }
        Logger.log("GoodsDetailNewAcPresenter--getScrollYDistance--itemHeight->" + itemHeight);
        return firstVisiblePos * itemHeight - firstView.getTop();
    }

    /**
     * 绑定商品基本信息
     *
     * @param goodsDetailBean
     */
    private void bindGoodsInfo(GoodsDetailNewBean goodsDetailBean) {
        // Builds the header, label and commodity holders from the detail and pushes each to the
        // adapter. Each holder is a fresh instance rather than a mutation of the placeholder from
        // initData.
        int isTmall = goodsDetailBean.getIs_tmall();
        String goodsChannel = goodsDetailBean.getGoods_price_type();
        String shopName = isTmall == 1 ? "" : "";
        if (TextUtils.isEmpty(shopName)) {
            goodsChannel = isTmall == 1 ? "" : "";
        }
        /**
         * 顶部图片 data
         */
        dataSource = new TopPicData();
        String goodsVideoUrl = goodsDetailBean.getVideo_url();
        List<String> picUrls = goodsDetailBean.getPic_list();
        List<LocalGoodsResourceBean> resourceBeans = new ArrayList<>();
        // A video resource (type 3, using the first picture as its cover) is added only when both
        // a video URL and at least one picture exist, and it goes first. Example: a video plus 3
        // pictures gives 4 resources, with the video leading.
        if (!TextUtils.isEmpty(goodsVideoUrl) && picUrls != null && !picUrls.isEmpty()) {
            LocalGoodsResourceBean videoBean = new LocalGoodsResourceBean(3, picUrls.get(0), goodsVideoUrl);
            resourceBeans.add(videoBean);
        }
        if (picUrls != null && !picUrls.isEmpty()) {
            for (String picUrl : picUrls) {
                LocalGoodsResourceBean picBean = new LocalGoodsResourceBean(1, picUrl);
                resourceBeans.add(picBean);
            }
        }
        dataSource.setResources(resourceBeans);
        // Any others-buy list set earlier by bindOthersBuyList was on the old holder. This new
        // instance starts without one.
        dataSource.setAllowance(goodsDetailBean.getAllowance());
        adapter.setTopPicData(dataSource);
        /**
         * 标签 data
         */
        labelData = new LabData();
        labelData.setGoodsId(goodsId);
        labelData.setLabel(goodsDetailBean.getLabel());
        adapter.setLabData(labelData);
        goodsInfoData = new CommodityData();
        goodsInfoData.setGoodsId(goodsId);
        goodsInfoData.setOrigin(origin);
        goodsInfoData.setIsTmall(isTmall);
        goodsInfoData.setShopName(shopName);
        goodsInfoData.setTitle(goodsDetailBean.getTitle());
        goodsInfoData.setPriceText(goodsDetailBean.getGoods_price_text());
        goodsInfoData.setPrice(goodsDetailBean.getPrice());
        goodsInfoData.setSaleText(goodsDetailBean.getGoods_sale_text());
        goodsInfoData.setSellNum(goodsDetailBean.getSell_num());
        goodsInfoData.setPriceType(goodsChannel);
        goodsInfoData.setOriginalPrice(goodsDetailBean.getOriginal_price());
        List<String> tabList = goodsDetailBean.getGoods_tag();
        goodsInfoData.setGoodsTags(tabList);
        goodsInfoData.setQuanPrice(goodsDetailBean.getQuan_price());
        // Coupon period shown as start time and end time joined by "-".
        String quanTime = goodsDetailBean.getQuan_start_time() + "-" + goodsDetailBean.getQuan_time();
        goodsInfoData.setQuanTime(quanTime);
        goodsInfoData.setUrl(goodsDetailBean.getUrl());
        goodsInfoData.setOverdue(goodsDetailBean.getOverdue());
        goodsInfoData.setStartTime(goodsDetailBean.getStart_time());
        goodsInfoData.setEndTime(goodsDetailBean.getGoods_end_time());
        goodsInfoData.setQuanText(goodsDetailBean.getGoods_quan_text());
        goodsInfoData.setRedPacket(goodsDetailBean.getRed_packet());
        goodsInfoData.setDetails(goodsDetailBean.getDetails());
        // Rebate fields are filled only for a positive rebate, so a zero or unparsable rebate
        // leaves the commodity without rebate display data.
        if (PriceUtils.toDouble(goodsDetailBean.getRebateStr()) > 0) {
            goodsInfoData.setRebate(goodsDetailBean.getRebateStr() + "");
            goodsInfoData.setShowUltimateRebate(goodsDetailBean.getShow_ultimate_rebate());
            goodsInfoData.setUltimateRebate(goodsDetailBean.getUltimate_rebate());
        }
        adapter.setCommodityData(goodsInfoData);

    }

    /**
     * 加载评论
     * @param goodsId
     */
    private void loadComments(String goodsId) {
        // Clears the comment section first, so the previous goods' comments are not shown while
        // the request runs. A failure only logs and leaves the section cleared.
        adapter.setCommentIntro(null);
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId + "");
        NetApi
                .INSTANCE
                .getCommentIntro(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<CommentIntroResponse>>() {
                    @Override
                    public void accept(BaseResult<CommentIntroResponse> response) {
                        if (response != null) {
                            if (response.getCode() == ApiCode.SUCCESS) {
                                commentIntro = response.getData();
                                // Shown only when the intro exists and its total count is
                                // non-zero. A successful reply with no comments hides the section.
                                if (commentIntro != null && commentIntro.getTotalCount() != 0) {
                                    adapter.setCommentIntro(commentIntro);
                                } else {
                                    adapter.setCommentIntro(null);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.log(throwable.toString());
                    }
                });
    }

    /**
     * 加载店铺信息
     *
     * @param goodsId 商品id
     */
    private void loadShopInfo(final String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId + "");
        NetApi
                .INSTANCE
                .getShopInfo(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ShopInfoResponse.Shop>>() {
                            @Override
                            public void accept(BaseResult<ShopInfoResponse.Shop> response) {
                                // Replaces the store holder only for a successful, non-null shop.
                                // Every other outcome, errors included, leaves the adapter's store
                                // data unchanged.
                                if (response != null) {
                                    if (response.getCode() == ApiCode.SUCCESS) {
                                        ShopInfoResponse.Shop data = response.getData();
                                        if (data != null) {
                                            shopInfoData = new StoreData();
                                            shopInfoData.setShop(data);
                                            adapter.setStoreData(shopInfoData);
                                        }
                                    }
                                }
                            }
                        },
                        throwable -> {

                        });
    }

    /**
     * 加载详情下面的图片
     *
     * @param goodsDetailBean
     */
    private void loadDetailImages(GoodsDetailNewBean goodsDetailBean) {
        // Requests the description pictures by the server's goods_id rather than the intent id.
        String goods_id = goodsDetailBean.getGoods_id();
        Map<String, String> params = new HashMap<>();
        params.put("", "details/detail-img");
        params.put("goodsid", goods_id + "");
        ApiClient.create("http://api.shop.example/").getGoodsDetailPic(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseGoodsDetailPic>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseGoodsDetailPic response) {
                        handlePicResult(response);
                    }


                    public void handlePicResult(ResponseGoodsDetailPic response) {
                        // On status 0 the pictures replace detailPics and picData's list, and the
                        // module list is rebuilt so one type 10 entry per picture follows the type
                        // 9 header and the picture indices are recomputed. Errors and other
                        // statuses change nothing.
                        if (response.getStatus() == 0) {
                            List<DetailPicBean> detailPicBeanList = response.getData();
                            detailPics = detailPicBeanList;
                            picData.setPicList(detailPics);
                            adapter.setGraphicData(picData);
                            buildModuleList();
                            setTitleAlpha(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载猜你喜欢
     *
     * @param goodsDetailBean
     */
    private void loadRecommendList(GoodsDetailNewBean goodsDetailBean) {
        // Requests the recommend and hot-sale lists for this goods and origin.
        Map<String, String> params = new HashMap<>();
        params.put("", "details/recommend-list");
        params.put("", goodsId);
        params.put("goodsid", goodsDetailBean.getGoods_id());
        params.put("origin", RequestParams.encode(origin));
        ApiClient.create("http://api.shop.example/").getRecommendHot(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseGoodsRecommendHot>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseGoodsRecommendHot response) {
                        handleRecommend(response);
                    }

                    public void handleRecommend(ResponseGoodsRecommendHot response) {
                        // The status 0 path is where the detail loading state finishes, because
                        // loadDetail's own success path never calls resetLoadingState. A non-zero
                        // status leaves the loading layout up.
                        if (response.getStatus() == 0) {
                            recommendHot = response.getData();
                            /**
                             * 更新推荐
                             */
                            recommendData = new RecommendData();
                            recommendData.setRecommendList(recommendHot.getRecommend());
                            /**
                             * 更新商品热卖
                             */
                            salesData = new HotSaleData();
                            salesData.setSalesList(recommendHot.getSales());
                            adapter.setRecommendAndHotSale(recommendData, salesData);
                            resetLoadingState();
                            setTitleAlpha(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is handled like a detail failure: a parse error shows the
                        // no-data layout with fallback goods, and any other error goes to the
                        // view's load error.
                        resetLoadingState();
                        Logger.log("GoodsDetailNewAcPresenter--updateModule5-onError->"+Log.getStackTraceString(e));
                        if (e instanceof com.google.gson.JsonSyntaxException) {
                            showErrorState();
                        } else {
                            detailView.onLoadError(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void bindOthersBuyList(List<DetailOthersBuyBean> othersBuyHeadList) {
        // Ignores null or empty lists and calls made before initData has created the header
        // holder, then refreshes the header through the adapter.
        if (othersBuyHeadList != null && !othersBuyHeadList.isEmpty() && dataSource != null) {
            dataSource.setOthersBuyList(othersBuyHeadList);
            adapter.setTopPicDataAndRefresh(dataSource);
        }
    }

    private void bindPriceView(GoodsDetailNewBean model) {
        /**
         * 评论
         */
        loadComments(goodsDetail.getGoods_id());
        // The collect button is shown only for the origin value also used by saveGoodsRecord. The
        // coupon-status switch below may hide it again.
        if (origin.equals("")) {
            detailView.getCollectLayout().setVisibility(View.VISIBLE);
        } else {
            detailView.getCollectLayout().setVisibility(View.GONE);
        }
        /**
         * 收藏按钮状态
         */
        collectedStatus = model.getCollected();
        refreshCollectState();
        // Reads the share switch from the cached config. On the second call the switch-config
        // callback has just refreshed that cache.
        boolean isShareGoodsSwitchOpen = ProxySwitchCache.get(context).getShareGoodsSwitch() == 1;
        if (isShareGoodsSwitchOpen) {
            detailView.getShareRebateText().setVisibility(View.VISIBLE);
            detailView.getShareRebateText().setText("" + PriceUtils.format("" + model.getRebateStr()));
            detailView.getShareText().setText("");
            detailView.getShareText().setTextSize(11);
            detailView.getShareIcon().setVisibility(View.GONE);
        } else {
            detailView.getShareRebateText().setVisibility(View.GONE);
            detailView.getShareText().setText("");
            detailView.getShareText().setTextSize(14);
            detailView.getShareIcon().setVisibility(View.VISIBLE);
        }
        SystemDt.DataEntity.CustomColorEntity colorEntity = GuideApplication.getInstance().getCustomColor();
        if (colorEntity != null) {
            // Uses the first custom colour only when the app defines exactly three colours.
            // Otherwise the share text takes the resource colour.
            if (colorEntity.getColor() != null && colorEntity.getColor().size() == 3) {
                int color = Color.parseColor(colorEntity.getColor().get(0));
                detailView.getShareText().setTextColor(color);
            } else {
                detailView.getShareText().setTextColor(context.getResources().getColor(R.color.color_goods_share_new));
            }
        } else {
            detailView.getShareText().setTextColor(context.getResources().getColor(R.color.color_goods_share_new));
        }
        long start_time = model.getStart_time();
        long this_time = SysTimeUtil.getCurrentTime();//系统当前时间
        long end_time = model.getGoods_end_time();
        long diff = start_time - this_time;
        // The coupon status comes from CouponStatusUtils using overdue, start, current and end
        // time. Statuses -1 and 2 show the status layout and hide the collect button. Status 0
        // shows a countdown only when start − now is at least 60. Status 1 shows the buy button.
        // Any other value leaves the bar unchanged.
        int couponSt = CouponStatusUtils.getStatus(model.getOverdue(), start_time, this_time, end_time);
        switch (couponSt) {
            case -1:
            case 2:
                detailView.getCouponLayout().setVisibility(View.GONE);
                detailView.getStatusLayout().setVisibility(View.VISIBLE);
                detailView.getStatusText().setText("");
                detailView.getCollectLayout().setVisibility(View.GONE);
                break;
            case 0:
                detailView.getCouponLayout().setVisibility(View.GONE);
                detailView.getStatusLayout().setVisibility(View.VISIBLE);
                if (diff >= 60) {
                    detailView.getStatusText().setText(DateOperateUtils.formatCountdown(diff) + "");
                } else {
                    detailView.getStatusText().setText("");
                }
                break;
            case 1:
                detailView.getCouponLayout().setVisibility(View.VISIBLE);
                detailView.getStatusLayout().setVisibility(View.GONE);

                //购买
                detailView.getCouponBuyLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCouponBuyClick("btn_click_coupon_buy");
                    }
                });
                String price = PriceUtils.format(model.getPrice());
                // With a positive rebate the price field shows the rebate and the original price
                // is hidden. Otherwise it shows the price, and the struck-through original price
                // appears only when the coupon value is positive, which also shrinks the button
                // text from 14 to 11.
                if (PriceUtils.toDouble(model.getRebateStr()) > 0) {
                    detailView.getCouponPriceText().setText(model.getRebateStr());
                    detailView.getOriginalPriceText().setVisibility(View.GONE);
                    detailView.getCouponButtonText().setText("");
                } else {
                    detailView.getCouponPriceText().setText(price);
                    detailView.getCouponButtonText().setText(model.getGoods_button_text());
                    if (PriceUtils.toDouble(model.getQuan_price()) > 0) {
                        detailView.getOriginalPriceLayout().setVisibility(View.VISIBLE);
                        String priceOrigin = "" + PriceUtils.format(model.getOriginal_price());
                        detailView.getOriginalPriceText().setText(priceOrigin);
                        detailView.getOriginalPriceText().getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        detailView.getOriginalPriceText().setVisibility(View.VISIBLE);
                        detailView.getCouponButtonText().setTextSize(11);
                    } else {
                        detailView.getOriginalPriceLayout().setVisibility(View.GONE);
                        detailView.getCouponButtonText().setTextSize(14);
                    }
                }
                break;
        }
    }

    /**
     * 加载开关
     */
    private void loadSwitchConfig(GoodsDetailNewBean model) {
        // Fetches the switch config with no extra parameters. Errors are ignored, so the bar keeps
        // the binding from the first bindPriceView call.
        Map<String, String> params = new HashMap<>();
        NetApi
                .INSTANCE
                .getProxySysSwitch(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ProxySysSwitchBean>>() {
                    @Override
                    public void accept(BaseResult<ProxySysSwitchBean> sysSwitchBeanBaseResult) {
                        if (sysSwitchBeanBaseResult != null) {
                            if (sysSwitchBeanBaseResult.getCode() == ApiCode.SUCCESS) {
                                ProxySysSwitchBean proxySysSwitchBean = sysSwitchBeanBaseResult.getData();
                                // The cache must be saved before bindPriceView below, which reads
                                // the share switch back from ProxySwitchCache.
                                ProxySwitchCache.save(context, proxySysSwitchBean);
                                if (sysSwitchBeanBaseResult.getData().getShareGoodsSwitch() == 1) {
                                    // With sharing on, a positive rebate is also copied into the
                                    // commodity holder as the share rebate before the holder is
                                    // pushed to the adapter again.
                                    if (PriceUtils.toDouble(model.getRebateStr()) > 0) {
                                        goodsInfoData.setShareRebate("" + model.getRebateStr());
                                    }
                                    adapter.setCommodityData(goodsInfoData);
                                }
                                bindPriceView(model);
                            }
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * 刷新状态
     */
    private void refreshCollectState() {
        // Shows the icon for the current state with a short scale-in, and sets the click listener
        // again on each call. For a state other than 0 or 1 only the listener is set.
        if (collectedStatus == 0) {
            PicLoadUtil.loadImage(context, Integer.valueOf(R.drawable.icon_detail_tab_collect_default), detailView.getCollectIcon());
            detailView.getCollectText().setText("");
            animateView(detailView.getCollectLayout());
        } else if (collectedStatus == 1) {
            PicLoadUtil.loadImage(context, Integer.valueOf(R.drawable.icon_detail_tab_collect_selected), detailView.getCollectIcon());
            detailView.getCollectText().setText("");
            animateView(detailView.getCollectLayout());
        }
        detailView.getCollectLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCollectClick();
            }
        });
    }

    private void animateView(View animateView) {
        // Scales the view from 80% to 100% around its centre over 200 ms. setAnimation only
        // attaches the animation to the view.
        float from = 0.8f;
        float to = 1.0f;
        Animation scaleAnimation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        animateView.setAnimation(scaleAnimation);
    }

    /**
     * 收藏按钮事件
     */
    private void onCollectClick() {
        // A logged-out user is sent to the login screen. When logged in, the button is disabled
        // until the request answers or fails, so repeated taps cannot send overlapping add or
        // remove requests.
        if (UserSession.getInstance().isLogin(context)) {
            detailView.getCollectLayout().setEnabled(false);
            if (collectedStatus == 0) {
                //收藏
                Map<String, String> addParams = new HashMap<>();
                addParams.put("", RequestParams.encode("center/add-collection"));
                addParams.put("", RequestParams.encode(goodsId));
                ApiClient.create("http://api.shop.example/")
                        .userCenter(RequestParams.encodeParams(addParams, activity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseUserCenter>() {

                            @Override
                            public void accept(ResponseUserCenter response) {
                                detailView.getCollectLayout().setEnabled(true);
                                if (response != null) {
                                    int code = response.getStatus();
                                    // Statuses 0 and 1272 both end in the collected state, so a
                                    // reply with 1272 still marks the goods as collected. Any
                                    // other status shows the first "msg" from the data array.
                                    switch (code) {
                                        case 0:
                                            ToastUtil.showShort("");
                                            // The new state is written back into goodsDetail so
                                            // the comments screen, which receives goodsDetail,
                                            // sees the same value as the button.
                                            collectedStatus = 1;
                                            goodsDetail.setCollected(collectedStatus);
                                            refreshCollectState();
                                            break;
                                        case 1272:
                                            ToastUtil.showShort("");
                                            collectedStatus = 1;
                                            goodsDetail.setCollected(collectedStatus);
                                            refreshCollectState();
                                            break;
                                        default:
                                            ToastUtil.showShort(response.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString() + "");
                                            break;
                                    }

                                } else {
                                    ToastUtil.showShort("");
                                }
                            }
                        }, new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable e) {
                                Logger.log("GoodsDetailAcPresenter---setCollectClick--do--throwable--->" + Log.getStackTraceString(e));
                                e.printStackTrace();
                                // The button is enabled again on failure as well, otherwise it
                                // would stay disabled.
                                detailView.getCollectLayout().setEnabled(true);
                                ToastUtil.showShort("");
                            }
                        });
            } else if (collectedStatus == 1) {
                //取消收藏
                Map<String, String> cancelParams = new HashMap<>();
                cancelParams.put("", RequestParams.encode("center/del-collection"));
                cancelParams.put("", RequestParams.encode(goodsId));
                ApiClient.create("http://api.shop.example/")
                        .userCenter(RequestParams.encodeParams(cancelParams, activity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseUserCenter>() {
                            @Override
                            public void accept(ResponseUserCenter response) {
                                detailView.getCollectLayout().setEnabled(true);
                                if (response != null) {
                                    int code = response.getStatus();
                                    switch (code) {
                                        // Only status 0 clears the collected state. Any other
                                        // status keeps it and shows the server message.
                                        case 0:
                                            collectedStatus = 0;
                                            goodsDetail.setCollected(collectedStatus);
                                            refreshCollectState();
                                            break;
                                        default:
                                            ToastUtil.showShort(response.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString() + "");
                                            break;
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                Logger.log("GoodsDetailAcPresenter---setCollectClick--cancel--throwable--->" + Log.getStackTraceString(e));
                                e.printStackTrace();
                                detailView.getCollectLayout().setEnabled(true);
                                ToastUtil.showShort("");
                            }
                        });
            }
        } else {
            activity.startActivity(LoginActivity.buildIntent(activity));
        }
    }

    private void fillShareBean(GoodsDetailNewBean model) {
        // Copies the share fields into a new bean on each successful detail load. origin comes
        // from the intent rather than the server.
        shareBean = new GoodsShareBean();
        shareBean.setId(model.getId());
        shareBean.setGoods_id(model.getGoods_id());
        shareBean.setPic_list(model.getPic_list());
        shareBean.setTitle(model.getTitle());
        shareBean.setGoods_price_text(model.getGoods_price_text());
        shareBean.setPrice(model.getPrice());
        shareBean.setIs_tmall(model.getIs_tmall());
        shareBean.setGoods_price_type(model.getGoods_price_type());
        shareBean.setOriginal_price(model.getOriginal_price());
        shareBean.setUrl(model.getUrl());
        shareBean.setCode_url(model.getCode_url());
        shareBean.setQuan_price(model.getQuan_price());
        shareBean.setQuan_time(model.getQuan_time());
        shareBean.setGoods_end_time(model.getGoods_end_time());
        shareBean.setOrigin(origin);
    }

    /**
     * 点击跳转到分享编辑页
     */
    @Override
    public void hideLoading() {
        // Nothing happens while no switch config is cached. The authorisation prompt appears only
        // when the origin switch is 1, the user is logged in and isTbAuthorized is false. Every
        // other combination opens the share page directly.
        ProxySysSwitchBean proxySysSwitchBean = ProxySwitchCache.get(context);
        if (proxySysSwitchBean != null) {
            boolean isAuthSwitchOpen = proxySysSwitchBean.getShareGoodsOriginSwitch() == 1;
            if (isAuthSwitchOpen) {
                if (UserSession.getInstance().isLogin(context)) {
                    if (!UserSession.getInstance().isTbAuthorized(context)) {
                        showAuthDialog();
                    } else {
                        startShareActivity();
                    }
                } else {
                    startShareActivity();
                }
            } else {
                startShareActivity();
            }
        }
    }

    /**
     * 淘宝授权提示
     */
    private void showAuthDialog() {
        // The dialog cannot be closed by an outside touch, so the user must pick a button. The
        // positive button opens the authorisation screen through JumpNavigator and closes the
        // dialog.
        NormalDialog.Builder builder = new NormalDialog.Builder(activity);
        builder.setShowIcon(true);
        builder.setIcon(Integer.valueOf(R.drawable.icon_norm_dialog_remind_tb));
        builder.setMessage("请先完成淘宝授权");
        builder.setPositiveText("");
        builder.setPositiveListener((dialog, which) -> {
            JumpNavigator.toTbAuth(activity);
            dialog.dismiss();
        });
        builder.setNegativeListener((dialog, which) -> {
            dialog.dismiss();
        });
        NormalDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 跳转分享编辑页
     */
    private void startShareActivity() {
        if (shareBean != null) {
            // Passes the share bean as a Serializable extra under "intentGoodsShareBean".
            Intent intent = new Intent(activity, GoodsShareActivity.class);
            intent.putExtra("intent_title", "");
            Bundle bundlet = new Bundle();
            bundlet.putSerializable("intentGoodsShareBean", shareBean);
            intent.putExtras(bundlet);
            activity.startActivity(intent);
        } else {
            ToastUtil.showShort("");
        }
    }

    private void showLoadingDialog(Activity activity, String message) {
        // The dialog cannot be cancelled by an outside touch. It is stored in loadingDialog for
        // dismissLoadingDialog.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage(message);
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 监听券按钮点击事件
     */
    private void onCouponBuyClick(String name) {
        // Does nothing until the detail has a URL. The order is: report the saving record, track
        // the click, record the origin type, then open the coupon with the fixed arguments shown.
        String url = goodsDetail.getUrl();
        if (url != null) {
            String quan_price = goodsDetail.getQuan_price();
            setSaveMoney(activity, goodsId, origin, quan_price);
            TrackingHelper.trackCouponClick(context, goodsId, quan_price);
            CouponNavigator.recordOrigin(GoodsOriginUtil.getOriginType(origin), goodsId, activity);
            CouponNavigator.openCoupon(activity, url, "", 30000, 0);
        }
    }


    @Override
    public void onFinishCollect() {
        // Opens the more popup anchored to the view's more anchor, using the intent bean.
        PopMoreWindow.show(activity, intentBean, detailView.getMoreAnchor());
    }

    @Override
    public void onStartCollect() {
        if (adapter != null) {
            // Pushes the current label holder to the adapter again before marking the static flag
            // active.
            adapter.setLabData(labelData);
            isActive = true;
        }
    }

    @Override
    public void showError() {
        if (adapter != null) {
            isActive = false;
        }
    }

    private void setTitleAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        // The title background alpha is set only when the title bar exists, so the two always
        // share the same value.
        if (detailView.getTitleBar() != null) {
            detailView.getTitleBar().setAlpha(alpha);
            detailView.getTitleBarBg().setAlpha(alpha);
        }
    }

    private void resetLoadingState() {
        // Scrolls the list to the top before telling the view that loading finished.
        if (detailView.getRecyclerView() != null) {
            detailView.getRecyclerView().scrollToPosition(0);
        }
        detailView.finishLoading();
    }

    private void showErrorState() {
        // Swaps the loading layout for the no-data layout, then starts loading the fallback goods
        // shown in it.
        detailView.getNoDataLayout().setVisibility(View.VISIBLE);
        detailView.getLoadingLayout().setVisibility(View.GONE);
        loadLingquanLive();
    }

    private void showLoadingState() {
        // Loading and no-data layouts are mutually exclusive.
        detailView.getLoadingLayout().setVisibility(View.VISIBLE);
        detailView.getNoDataLayout().setVisibility(View.GONE);
    }

    /**
     * Paging state for the fallback grid. pageNo is 1 for the first request and 2 after it
     * succeeds, then rises once per non-empty page, and pageId from the last reply is sent with
     * the next request.
     */
    private List<MGoodsData> guessLikeGoods = new ArrayList<>();
    private int pageNo = 1;
    private String pageId = "";

    private void bindRecommendGrid() {
        // The first call builds a two-column staggered grid with an 8-unit spacing decoration and
        // the adapter. Later calls only replace the adapter's list, so the decoration is added
        // once.
        if (recommendAdapter != null) {
            recommendAdapter.setGoodsList(guessLikeGoods);
        } else {
            detailView.getNoDataRecyclerView().setHasFixedSize(true);
            recommendLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            detailView.getNoDataRecyclerView().setLayoutManager(recommendLayoutManager);
            HomePickSpaceItemDecoration decoration = new HomePickSpaceItemDecoration(context, 8);
            detailView.getNoDataRecyclerView().addItemDecoration(decoration);
            recommendAdapter = new RecNoDataRecommendAdapter(activity, guessLikeGoods);
            recommendAdapter.setOnItemClickListener(new RecNoDataRecommendAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    MGoodsData dt07Goods = recommendAdapter.getItem(position);
                    long dt07GoodsId = dt07Goods.getId();
                    // An id of -100 marks an entry that carries a JumpBean instead of goods. Jump
                    // type 1 is tracked as "goods" with its jump value and any other type as
                    // "normal", and then JumpHelper follows the jump with the built route.
                    if (dt07GoodsId == -100L) {
                        JumpBean jumpBean = dt07Goods.getJump();
                        int jumpType = jumpBean.getJump_type();
                        TrackingEntity trackingEntity = new TrackingEntity();
                        trackingEntity.setAction("click");
                        trackingEntity.setModule("发现好货列表");
                        trackingEntity.setRoute("");
                        Properties properties = new Properties();
                        if (jumpType == 1) {
                            trackingEntity.setButton("goods");
                            properties.put("", jumpBean.getJump_value());
                        } else {
                            trackingEntity.setButton("normal");
                            properties = TrackingUtil.putJumpProperties(properties, jumpBean);
                        }
                        trackingEntity.setProperties(properties);
                        TrackingUtil.report(context, trackingEntity.getAction(), trackingEntity.getModule(), trackingEntity.getRoute(), trackingEntity.getButton(), trackingEntity.getProperties());
                        String route = TrackingUtil.buildRoute(false, trackingEntity.getRoute(), trackingEntity.getModule());
                        JumpHelper.jump(activity, jumpBean, route);
                    } else {
                        // Ordinary goods open a new detail screen with an intent bean built from
                        // the list item and a fromType of 20011.
                        IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
                        intentBean.setId(dt07GoodsId + "");
                        intentBean.setImage(dt07Goods.getPic());
                        intentBean.setFromType(20011);
                        intentBean.setGoodsName(dt07Goods.getTitle());
                        intentBean.setCoupon_value(dt07Goods.getQuanJine() + "");
                        intentBean.setSell_num(dt07Goods.getXiaoliang() + "");
                        /**
                         * 埋点
                         */
                        TrackingEntity trackingEntity = new TrackingEntity();
                        trackingEntity.setAction("click");
                        trackingEntity.setModule("发现好货列表");
                        trackingEntity.setRoute("");
                        Properties properties = new Properties();
                        properties.put("", dt07GoodsId);
                        trackingEntity.setProperties(properties);
                        GoodsDetailNavigator.toGoodsDetail(activity, intentBean, null);
                    }
                }
            });
            detailView.getNoDataRecyclerView().setAdapter(recommendAdapter);
        }
    }

    private void loadLingquanLive() {
        // Always fetches the first page of 20. resetLoadingState runs on both success and error,
        // so the loading state finishes even when the fallback request fails.
        pageNo = 1;
        Map<String, String> params = new HashMap<>();
        params.put("", "product/lingquan-live");
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "20");
        ApiClient.create("http://api.shop.example/").getLingquanLive(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseHomePickGoodsList>() {
                    @Override
                    public void onNext(ResponseHomePickGoodsList responseHomePickGoodsList) {
                        handleGoodsList(responseHomePickGoodsList);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        resetLoadingState();
                    }

                    public void handleGoodsList(ResponseHomePickGoodsList responseHomePickGoodsList) {
                        resetLoadingState();
                        // On status 0 the first page replaces the list, pageNo moves to 2, the
                        // grid is bound and the load-more listener is attached. Any other status
                        // leaves the no-data grid empty.
                        if (responseHomePickGoodsList.getStatus() == 0) {
                            guessLikeGoods = responseHomePickGoodsList.getData().getList();
                            pageNo = 2;
                            pageId = responseHomePickGoodsList.getData().getPageId();
                            bindRecommendGrid();
                            registerLoadMoreScroll();
                        }
                    }
                });
    }

    private void loadMoreLingquan() {
        Map<String, String> params = new HashMap<>();
        params.put("", "product/lingquan-live");
        // Sends the current page number together with the pageId from the previous reply.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "20");
        params.put("pageId", pageId);
        ApiClient.create("http://api.shop.example/").getLingquanLive(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseHomePickGoodsList>() {
                    @Override
                    public void onNext(ResponseHomePickGoodsList responseHomePickGoodsList) {
                        handleMoreGoods(responseHomePickGoodsList);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        recommendAdapter.setLoadState(4);
                    }

                    public void handleMoreGoods(ResponseHomePickGoodsList responseHomePickGoodsList) {
                        // A non-empty page is appended, advances pageNo and pageId, and sets load
                        // state 3. An empty page sets 2, which stops further requests. A bad
                        // status or an error sets 4.
                        if (responseHomePickGoodsList.getStatus() == 0) {
                            guessLikeGoods = responseHomePickGoodsList.getData().getList();
                            if (guessLikeGoods.size() > 0) {
                                recommendAdapter.addGoodsList(guessLikeGoods);
                                pageNo++;
                                pageId = responseHomePickGoodsList.getData().getPageId();
                                recommendAdapter.setLoadState(3);
                            } else {
                                recommendAdapter.setLoadState(2);
                            }
                        } else {
                            recommendAdapter.setLoadState(4);
                        }
                    }
                });
    }

    public void registerLoadMoreScroll() {
        detailView.getNoDataRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling stops. The last visible position is the larger of the
                // two span columns, matching the two columns set in bindRecommendGrid.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] first = new int[2];
                    int[] int1 = recommendLayoutManager.findLastVisibleItemPositions(first);
                    int lastVisibleItem = Math.max(int1[0], int1[1]);
                    // A grid holding a single item is marked with load state 2 straight away, with
                    // no request.
                    if (recommendLayoutManager.getItemCount() == 1) {
                        recommendAdapter.setLoadState(2);
                    } else {
                        Logger.log("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--itemCount-->" + recommendLayoutManager.getItemCount());
                        Logger.log("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--lastVisibleItem-->" + lastVisibleItem);
                        // Loads the next page only when the last item is visible. Example: 41
                        // items with last visible position 40 gives 40 + 1 = 41, which triggers
                        // it. States 0 (request running) and 2 (no more) block it, and state 0 is
                        // set before the request, so one idle event cannot start two requests.
                        if (lastVisibleItem + 1 == recommendLayoutManager.getItemCount()) {
                            if (recommendAdapter.getLoadState() == 0
                                    || recommendAdapter.getLoadState() == 2) {
                                return;
                            }
                            recommendAdapter.setLoadState(1);
                            recommendAdapter.setLoadState(0);
                            loadMoreLingquan();
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private ColorStateList getShareIconTint() {
        int colorTop = 0;
        ColorStateList csl;
        // Tints with the first custom colour. Any exception, such as a parse failure, returns null
        // and the caller skips tinting. Without custom colours the tint uses colour 0.
        try {
            SystemDt.DataEntity.CustomColorEntity colorEntity = GuideApplication.getInstance().getCustomColor();
            if (colorEntity != null) {
                colorTop = Color.parseColor(colorEntity.getColor().get(0));
            }
            csl = ColorStateList.valueOf(colorTop);
        } catch (Exception e) {
            csl = null;
        }
        return csl;
    }


    private GradientDrawable buildCouponBg() {
        int colorTop = 0;
        SystemDt.DataEntity.CustomColorEntity colorEntity = GuideApplication.getInstance().getCustomColor();
        // The first custom colour fills the coupon button when present. The radii round only the
        // right-hand corners at 44dp, in GradientDrawable's top-left, top-right, bottom-right,
        // bottom-left order.
        if (colorEntity != null && colorEntity.getColor() != null && !colorEntity.getColor().isEmpty()) {
            colorTop = Color.parseColor(colorEntity.getColor().get(0));
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int radius = DisplayHelper.dp2px(44.0);
        drawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // A colour that resolves to 0 falls back to the theme colour, applied as a two-stop
        // gradient of the same colour.
        if (colorTop != 0) {
            drawable.setColor(colorTop);
        } else {
            int colorTheme = context.getResources().getColor(R.color.color_norm_main_theme6);
            drawable.setColors(new int[]{colorTheme, colorTheme});

        }
        return drawable;
    }

    private GradientDrawable buildShareBg() {
        int colorBot = 0;
        SystemDt.DataEntity.CustomColorEntity colorEntity = GuideApplication.getInstance().getCustomColor();
        // Uses the second custom colour when at least two exist, and rounds only the left-hand
        // corners so that it joins the coupon button. Otherwise a fixed light colour is used.
        if (colorEntity != null && colorEntity.getColor() != null && colorEntity.getColor().size() > 1) {
            colorBot = Color.parseColor(colorEntity.getColor().get(1));
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int radius = DisplayHelper.dp2px(44.0);
        drawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        if (colorBot != 0) {
            drawable.setColor(colorBot);
        } else {
            drawable.setColors(new int[]{Color.parseColor("#FFEEE0"), Color.parseColor("#FFEEE0")});
        }
        return drawable;
    }


    private int getPriceTextColor() {
        int colorPrice = 0;
        SystemDt.DataEntity.CustomColorEntity colorEntity = GuideApplication.getInstance().getCustomColor();
        if (colorEntity != null) {
            // The first custom colour is used only when exactly three are defined. Otherwise, and
            // also for a colour that resolves to 0, the text is white.
            if (colorEntity.getColor() != null && colorEntity.getColor().size() == 3) {
                colorPrice = Color.parseColor(colorEntity.getColor().get(0));
            }
        }
        if (colorPrice == 0) {
            colorPrice = Color.WHITE;
        }
        return colorPrice;
    }

    /**
     * 设置右边专区
     */
    private JumpBean jumpBean;

    /**
     * Empty body. Calls to it have no effect.
     */
    @Deprecated
    public void attachContext(Context context, String goodsId) {
    }
}
