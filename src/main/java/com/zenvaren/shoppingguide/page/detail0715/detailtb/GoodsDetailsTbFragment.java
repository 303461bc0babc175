/*
 * Shows one product's detail page as a single vertical list, with a title bar that fades in as the
 * list scrolls, four tabs (goods, comments, details, recommendations) and an overlay for the
 * comments page. newInstance packs the two beans into the arguments. initViews builds the adapter
 * in initContent before loadArguments reads the beans and fills the adapter at once. loadArguments
 * then asks the presenter for the comment intro, detail pictures, recommendations, shop info and,
 * for origin "dtk", others-bought goods; the View2 callbacks put each result into the adapter.
 * Scrolling drives updateTitleBar and syncIndicatorToPosition, while tab taps jump to fixed list
 * positions. The detailPics list decides whether the details tab shows, and the adapter's item
 * count sets where the recommendations range begins.
 */
package com.zenvaren.shoppingguide.page.detail0715.detailtb;

import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.ConfigDataCache;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.page.detail.bean.RecommendHotBean;
import com.zenvaren.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.zenvaren.shoppingguide.page.detail0715.contract.GoodsDetailContract;
import com.zenvaren.shoppingguide.page.detail0715.adapter.RecGoodDetailNewAdapter;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailExtraInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailLabelInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailPicInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.RecommendGoodsInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.ShopDetailInfo;
import com.zenvaren.shoppingguide.page.detail0715.presenter.DetailPresenter2;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;
import com.zenvaren.shoppingguide.widget.popmore.PopMoreWindow;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.entity.ShopInfoResponse;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the View2 contract, so the presenter delivers every async result through the
 * on...Loaded callbacks below, and each callback pushes its data into the shared adapter.
 */
public class GoodsDetailsTbFragment extends BaseMvpFragment implements GoodsDetailContract.View2 {

    // UI相关
    @Bind(R.id.tv_detail_indicator1)
    TextView tv_detail_indicator1;
    @Bind(R.id.tv_detail_indicator2)
    TextView tv_detail_indicator2;
    @Bind(R.id.tv_detail_indicator3)
    TextView tv_detail_indicator3;
    @Bind(R.id.tv_detail_indicator4)
    TextView tv_detail_indicator4;
    @Bind(R.id.linear_detail_indicator1)
    LinearLayout linear_detail_indicator1;// 商品
    @Bind(R.id.linear_detail_indicator2)
    LinearLayout linear_detail_indicator2;// 评论
    @Bind(R.id.linear_detail_indicator3)
    LinearLayout linear_detail_indicator3;// 详情
    @Bind(R.id.linear_detail_indicator4)
    LinearLayout linear_detail_indicator4;// 推荐
    @Bind(R.id.v_detail_indicator3_cut)
    View v_detail_indicator3_cut;// 详情分隔线
    @Bind(R.id.view_detail_indicator1)
    View view_detail_indicator1;
    @Bind(R.id.view_detail_indicator2)
    View view_detail_indicator2;
    @Bind(R.id.view_detail_indicator3)
    View view_detail_indicator3;
    @Bind(R.id.view_detail_indicator4)
    View view_detail_indicator4;
    @Bind(R.id.image_title_left)
    ImageView imageTitleLeft;
    @Bind(R.id.image_title_right)
    ImageView imageTitleRight;
    @Bind(R.id.view_title_bar_fix)
    View view_title_bar_fix;// 管理StatusBar高度
    @Bind(R.id.linear_title_bac)
    LinearLayout linearTitleBac;
    @Bind(R.id.linear_float_to_top)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.view_title_left_bac)
    View viewTitleLeftBac;
    @Bind(R.id.view_title_right_bac)
    View viewTitleRightBac;
    @Bind(R.id.view_title_cut_line)
    View viewTitleCutLine;
    @Bind(R.id.relative_title_back)
    RelativeLayout relative_title_back;
    @Bind(R.id.relative_title_more)
    RelativeLayout relative_title_more;
    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;
    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;
    @Bind(R.id.detail_fg_content)
    FrameLayout detailFgContent;

    /**
     * Vertical manager for the detail list; the tab scrolls, the float-to-top button,
     * computeScrollY and syncIndicatorToPosition all read or move positions through it.
     */
    private LinearLayoutManager layoutManager;
    private RecGoodDetailNewAdapter adapter;
    /**
     * Placeholder until bindGoodsDetail replaces it with a filled instance and hands that to the
     * adapter.
     */
    private DetailInfo priceData;
    private DetailLabelInfo labelData;
    private CommentIntroResponse commentIntro;
    private DetailExtraInfo picData;
    /**
     * Wraps detailPics: initContent gives it the same list object, and onPicsLoaded sets the
     * loaded list on it before passing it to the adapter.
     */
    private DetailPicInfo detailImagesData;// 商品详情图
    private ShopDetailInfo shopData;
    private RecommendGoodsInfo recommendData;

    /**
     * This field is not assigned here; showComments creates a new comments fragment on each call
     * instead.
     */
    private GoodsDetailsTbCommentsFragment commentsFragment;

    // 数据相关
    private List<DetailPicBean> detailPics;

    /**
     * Filled from the intent bean in loadArguments; sent to the recommendation and others-bought
     * requests and stored in the price block's title slot.
     */
    private String intentId = "";
    private String relationId = "";
    /**
     * Stays "dtk" unless an intent bean replaces it; only "dtk" triggers the others-bought
     * request, and the value is also copied into the price and shop blocks.
     */
    private String origin = "dtk";
    /**
     * Also handed to the "more" popup on the title bar.
     */
    private IntentGoodsDetailBean intentBean;//页面意图数据集合
    private GoodsDetailNewBean goodsDetail;//页面详情数据集合

    // 标题动画
    private GoodsDetailActivity activity;
    /**
     * Created once in initContent and added or removed many times; attachScrollListener removes it
     * first so it is never registered twice.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Height of list item 0, cached by computeScrollY when that item is first visible; it stays 0
     * until then, so early scroll estimates come only from the top view's offset.
     */
    private int itemHeight = 0;

    // 事件路由
    private String eventRoute;

    /**
     * Set only by showComments; closeCommentsIfOpen reads it to decide whether it has anything to
     * close.
     */
    private boolean commentsShown = false;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter; loadArguments casts getPresenter() to DetailPresenter2, so a
        // subclass overriding newPresenter must still return that type.
        return newPresenter();
    }

    /**
     * Stores both beans under the keys "intentBean" and "intent_data_goods_detail"; loadArguments
     * reads the same keys, so a renamed key on one side leaves the matching field null.
     */
    public static GoodsDetailsTbFragment newInstance(IntentGoodsDetailBean intentBean, GoodsDetailNewBean goodsDetail) {
        GoodsDetailsTbFragment goodsDetailsTaobaoFragment = new GoodsDetailsTbFragment();
        Bundle args = new Bundle();
        args.putSerializable("intentBean", intentBean);
        args.putSerializable("intent_data_goods_detail",
                goodsDetail);
        goodsDetailsTaobaoFragment.setArguments(args);
        return goodsDetailsTaobaoFragment;
    }

    /**
     * Returns true only when the comments overlay was open and has now been hidden, so a caller
     * can tell whether the call did anything.
     */
    public boolean closeCommentsIfOpen() {
        if (commentsShown) {
            showComments(false);
            return true;
        }
        return false;
    }

    private void parseArguments(Bundle extras) {

    }

    /**
     * Protected factory hook; the base class gets the presenter through createPresenter.
     */
    protected DetailPresenter2 newPresenter() {
        return new DetailPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail_tb;
    }

    /**
     * Order matters: initContent must run before loadArguments, because bindGoodsDetail and the
     * presenter callbacks write into the adapter that initContent creates.
     */
    @Override
    protected void initViews(View view) {

        // 状态栏高度适配
        if (getActivity() instanceof GoodsDetailActivity) {
            // Kept only when the host is a GoodsDetailActivity; otherwise it stays null and coupon
            // taps are ignored.
            activity = (GoodsDetailActivity) getActivity();
        }
        // Sizes the spacer view to the status bar height so the title content sits below the
        // status bar.
        int barHeight = DisplayHelper.getStatusBarHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view_title_bar_fix.getLayoutParams();
        params.height = barHeight;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(params);

        // 事件相关
        relative_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button closes the whole host activity, not just this fragment or the
                // comments overlay.
                getActivity().finish();
            }
        });
        relative_title_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the share/more popup anchored to the "more" button, using the intent bean
                // that loadArguments set.
                PopMoreWindow.showMorePop(getActivity(), intentBean, relative_title_more);
            }
        });

        // Builds the adapter, scroll listener and tab handlers before any data arrives.
        initContent();
        // Reads the beans passed to newInstance; with no arguments nothing is loaded and the list
        // keeps its empty placeholders.
        loadArguments(getArguments());
    }

    /**
     * Copies the routing fields from the intent bean, then starts the async loads for the goods
     * bean and binds its synchronous data. A null goods bean skips every request and all binding.
     */
    private void loadArguments(Bundle extras) {
        if (extras != null) {

            // Same key as in newInstance; the bean must be Serializable for the Bundle round trip.
            intentBean = (IntentGoodsDetailBean) extras.getSerializable("intentBean");
            if (intentBean != null) {
                eventRoute = intentBean.getEventRoute();
                intentId = intentBean.getId();
                relationId = intentBean.getRelationId();
                origin = intentBean.getOrigin();
            }

            // Every load below is keyed by this bean's goods id, so it is required for anything
            // beyond the title bar.
            goodsDetail = (GoodsDetailNewBean) extras
                            .getSerializable("intent_data_goods_detail");
            // Four requests start together and their callbacks may arrive in any order; each
            // callback updates only its own block of the adapter.
            if (goodsDetail != null) {
                ((DetailPresenter2) getPresenter()).loadCommentIntro(getActivity().getApplicationContext(),
                                goodsDetail.getGoods_id());
                ((DetailPresenter2) getPresenter()).loadDetailPics(getActivity().getApplicationContext(),
                                goodsDetail.getGoods_id());
                ((DetailPresenter2) getPresenter()).loadRecommendHot(getActivity().getApplicationContext(),
                                intentId, goodsDetail.getGoods_id(), origin);
                ((DetailPresenter2) getPresenter()).loadShopInfo(getActivity().getApplicationContext(),
                                goodsDetail.getGoods_id());

                // Binding happens right after the requests start; bindGoodsDetail builds picData,
                // which onOthersBuyLoaded later extends.
                bindGoodsDetail(goodsDetail);
                // Others-bought data is requested only for the default "dtk" origin, keyed by the
                // intent id rather than the goods id.
                if (origin.equals("dtk")) {
                    ((DetailPresenter2) getPresenter()).loadOthersBuy(getActivity().getApplicationContext(),
                                    intentId);
                }
            }
        }
    }

    /**
     * 评论页显示/隐藏
     */
    public void showComments(boolean bool) {
        // true shows the container and puts a new comments fragment into it; false only hides the
        // container and leaves the child fragment in place.
        commentsShown = bool;
        if (bool) {
            detailFgContent.setVisibility(View.VISIBLE);
            // replace swaps out any comments fragment already shown, so reopening starts a new
            // one; commitAllowingStateLoss lets the commit run even after state has been saved.
            getChildFragmentManager().beginTransaction().replace(R.id.detail_fg_content,
                            GoodsDetailsTbCommentsFragment.newInstance(goodsDetail.getGoods_id())).commitAllowingStateLoss();
        } else {
            detailFgContent.setVisibility(View.GONE);
        }
    }

    /**
     * Creates empty model objects so the adapter can render before data arrives, then wires
     * adapter clicks, the scroll listener and the four tab buttons with their fixed target
     * positions.
     */
    private void initContent() {

        // These empty instances are what the adapter first receives; the bind and load callbacks
        // later pass replacements through the adapter setters.
        picData = new DetailExtraInfo();
        labelData = new DetailLabelInfo();
        priceData = new DetailInfo();
        shopData = new ShopDetailInfo();
        commentIntro = new CommentIntroResponse();
        detailImagesData = new DetailPicInfo();
        // detailImagesData holds this same list object, until onPicsLoaded replaces the field with
        // the loaded list.
        detailPics = new ArrayList<>();
        detailImagesData.setPics(detailPics);
        recommendData = new RecommendGoodsInfo();
        adapter = new RecGoodDetailNewAdapter(getActivity(),
                        picData, labelData, priceData, shopData,
                        commentIntro, detailImagesData, recommendData);
        // Opens the comments overlay only when the goods id is non-empty, because the comments
        // fragment is keyed by it.
        adapter.setOnCommentsClickListener(() -> {
            if (!TextUtils.isEmpty(goodsDetail.getGoods_id())) {
                showComments(true);
            }
        });
        // Forwards coupon taps to the host activity; nothing happens when the host is not a
        // GoodsDetailActivity.
        adapter.setCouponClickListener(new RecGoodDetailNewAdapter.CouponClickListener() {
            @Override
            public void onCouponClick() {
                if (activity != null) activity.onCouponClicked();
            }
        });
        // Opens the rights page URL from the config cache in a web page titled 权益特权.
        adapter.setOnBannerClickListener(new RecGoodDetailNewAdapter.OnBannerClickListener() {
            @Override
            public void onClick() {
                IntentDataBean intentData = new IntentDataBean();
                intentData.setUrl(ConfigDataCache.getInstance().getRightsUrl());
                intentData.setTitle("权益特权");
                IntentNavigator.openEasyWebTop(getActivity(), true, null, intentData);
            }
        });
        // Item changes are taken not to resize the RecyclerView itself, so it can skip a relayout
        // of its own bounds.
        recycler_goods_detail.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity()
                        .getApplicationContext(), LinearLayoutManager.VERTICAL,
                        false);
        recycler_goods_detail.setLayoutManager(layoutManager);
        recycler_goods_detail.setAdapter(adapter);

        // Each scroll event updates the title bar fade and the selected tab; the state callback
        // adds nothing beyond the base call.
        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                          int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                          int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the change since the last event; updateTitleBar works from the absolute
                // offset that computeScrollY estimates.
                updateTitleBar(dy);
                syncIndicatorToPosition(dy);
            }
        };

        // 注册监听
        attachScrollListener();

        // 指定位置
        final int positionAbove = 0;
        final int positionYAbove = 0;
        // Tab targets are fixed list positions: 0 is the top of the goods block, 4 is comments and
        // 5 is where the detail pictures begin. updateIndicatorColors uses the same numbers, so
        // both must change together.
        final int positionComment = 4;
        final int positionDetail = 5;
        // 状态栏高度 + 48dp 标题栏
        final int positionOffsetY = DisplayHelper
                        .getStatusBarHeight() + DisplayHelper.dpToPx(48.0);

        // The goods tab scrolls to the very top without detaching the scroll listener, so the
        // listener's indicator sync keeps running.
        linear_detail_indicator1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateIndicatorColors(0);
                recycler_goods_detail.stopScroll();
                layoutManager.scrollToPositionWithOffset(positionAbove,
                                positionYAbove);
            }
        });
        // The comments tab selects position 4 first and then detaches the listener, so the jump
        // does not make syncIndicatorToPosition pick another tab from whatever row passes by.
        linear_detail_indicator2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recycler_goods_detail.stopScroll();
                updateIndicatorColors(4);
                detachScrollListener();
                layoutManager.scrollToPositionWithOffset(positionComment,
                                positionOffsetY);
                // After 200 ms the listener is attached again and the title bar is refreshed from
                // the new offset; a positive dy of 1 is passed only because the method needs a
                // value.
                recycler_goods_detail.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        attachScrollListener();
                        updateTitleBar(1);
                    }
                }, 200);
            }
        });
        // Same sequence as the comments tab, aimed at position 5, the first row of the detail
        // section.
        linear_detail_indicator3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recycler_goods_detail.stopScroll();
                updateIndicatorColors(5);
                detachScrollListener();
                layoutManager.scrollToPositionWithOffset(positionDetail,
                                positionOffsetY);
                recycler_goods_detail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        attachScrollListener();
                        updateTitleBar(1);
                    }
                }, 200);
            }
        });
        linear_detail_indicator4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recycler_goods_detail.stopScroll();
                // Recommendations begin after the detail rows, so the target shifts with the
                // adapter's item count; with 10 items the tab scrolls to row 16, matching the last
                // branch of updateIndicatorColors.
                final int positionRecommend = adapter.getItems()
                                .size() + 6;
                updateIndicatorColors(positionRecommend);
                detachScrollListener();
                layoutManager.scrollToPositionWithOffset(positionRecommend,
                                positionOffsetY);
                // Refreshes the title bar right away with a positive dy, before the delayed
                // refresh that follows once the listener is back.
                updateTitleBar(610);
                recycler_goods_detail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        attachScrollListener();
                        updateTitleBar(1);
                    }
                }, 200);
            }
        });

        // 初始不可点击，滚动后由标题栏透明度开启
        linear_detail_indicator1.setClickable(false);
        // The tabs stay disabled while the title bar is nearly transparent; updateTitleBar enables
        // them once the fade passes 0.3.
        linear_detail_indicator2.setClickable(false);
        linear_detail_indicator3.setClickable(false);
        linear_detail_indicator4.setClickable(false);
    }

    /**
     * Any exception from the remove or the add is caught and ignored.
     */
    private void attachScrollListener() {
        try {
            recycler_goods_detail.removeOnScrollListener(scrollListener);// 先移除再添加，避免重复注册
            recycler_goods_detail.addOnScrollListener(scrollListener);
        } catch (Exception e) {
        }
    }

    /**
     * Lets tab jumps move the list without the listener restyling the tabs; the matching attach
     * runs 200 ms later.
     */
    private void detachScrollListener() {
        try {
            recycler_goods_detail.removeOnScrollListener(scrollListener);
        } catch (Exception e) {
        }
    }

    /**
     * Picks the row that decides the selected tab and restyles the tabs for it; all three scroll
     * directions end in the same call.
     */
    private void syncIndicatorToPosition(int dy) {
        int position = layoutManager.findFirstVisibleItemPosition();
        // A fully visible row is preferred; if none is fully visible (one tall row filling the
        // screen), the first partly visible row is used.
        int positionRow = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (positionRow != RecyclerView.NO_POSITION) {
            position = positionRow;
        }
        if (dy > 0) {// 向下滚
            updateIndicatorColors(position);
        } else if (dy < 0) {// 向上滚
            updateIndicatorColors(position);
        } else {
            updateIndicatorColors(position);
        }
    }

    /**
     * Maps the estimated scroll offset to the title bar's look: a fade over 0 to 600 px sets alpha
     * and whether the bar and tabs are clickable, a 350 px range dims the round icon backgrounds,
     * icons turn dark at a 0.55 fade, and the divider and float-to-top button appear past set
     * offsets.
     */
    private void updateTitleBar(int dy) {
        int scrollY = computeScrollY();
        // Fade rate is the offset clamped to 0..600 over 600; for scrollY 300 the rate is 0.5,
        // which makes the bar half opaque and its tabs clickable.
        final int bacHeightMax = 600;
        // 透明背景过度区域
        float scrollRateBac = Math.min(
                        Math.max(scrollY, 0), bacHeightMax) / (float) bacHeightMax;
        // 0.3 of 600 means the title bar and tabs become tappable once the estimated offset passes
        // 180 px.
        if (scrollRateBac > 0.3) {// 透明度超过0.3时响应点击事件
            linearTitleBac.setEnabled(true);
            linearTitleBac.setClickable(true);

            linear_detail_indicator1.setClickable(true);
            linear_detail_indicator2.setClickable(true);
            linear_detail_indicator3.setClickable(true);
            linear_detail_indicator4.setClickable(true);
        } else {
            linearTitleBac.setEnabled(false);
            linearTitleBac.setClickable(false);

            linear_detail_indicator1.setClickable(false);
            linear_detail_indicator2.setClickable(false);
            linear_detail_indicator3.setClickable(false);
            linear_detail_indicator4.setClickable(false);
        }
        setTitleAlpha(scrollRateBac);

        // bac部分背景色的过度区域
        final int alphaBacHeightMax = 350;
        // A second ramp over 350 px; for scrollY 300 the rate is about 0.857, giving a background
        // alpha near 0.143.
        float scrollRateAlphaBackground = Math.min(
                        Math.max(scrollY, 0), alphaBacHeightMax) / (float) alphaBacHeightMax;
        float alphaBackground = 1.0F - scrollRateAlphaBackground;
        // 设置背景透明度
        alphaBackground = (float) Math.min(alphaBackground,
                        0.3);
        // The icon backgrounds never exceed 0.3 alpha: at scrollY 0 the value 1.0 is capped to
        // 0.3, and it reaches 0 at 350 px.
        viewTitleLeftBac.setAlpha(alphaBackground);
        viewTitleRightBac.setAlpha(alphaBackground);

        // 变色区间 0.4~0.6
        if (scrollRateBac >= 0.4 && scrollRateBac <= 0.6) {
            // Within the 0.4 to 0.6 fade band the icon colour follows the scroll direction, but
            // the block after it sets the icons again from the 0.55 threshold alone.
            if (dy > 0) {// 向下滚
                imageTitleLeft
                                .setImageResource(R.drawable.icon_norm_back_black);
                imageTitleRight
                                .setImageResource(R.drawable.icon_norm_more_black);
            } else {
                imageTitleLeft
                                .setImageResource(R.drawable.icon_norm_back_white);
                imageTitleRight
                                .setImageResource(R.drawable.icon_norm_more_white);
            }
        }
        // 变色区间 >=0.55
        if (scrollRateBac >= 0.55) {
            imageTitleLeft
                            .setImageResource(R.drawable.icon_norm_back_black);
            imageTitleRight
                            .setImageResource(R.drawable.icon_norm_more_black);
        } else {
            imageTitleLeft
                            .setImageResource(R.drawable.icon_norm_back_white);
            imageTitleRight
                            .setImageResource(R.drawable.icon_norm_more_white);
        }

        // The divider shows only at a full fade, that is at an estimated offset of 600 px or more.
        if (scrollRateBac >= 1) {// 显示分割线
            viewTitleCutLine.setVisibility(View.VISIBLE);
        } else {
            viewTitleCutLine.setVisibility(View.GONE);
        }

        // The float-to-top button shows only past an estimated 5000 px; it jumps straight to row 0
        // with no animation.
        if (scrollY > 5000) {// 浮动按钮(回到第一条)
            linearFloatBtnToTop.setVisibility(View.VISIBLE);
            // The click listener is set again on every scroll event past the threshold; each call
            // replaces the previous listener.
            linearFloatBtnToTop
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    recycler_goods_detail.stopScroll();
                                    layoutManager.scrollToPositionWithOffset(0,
                                                    0);
                                }
                            });
        } else {
            linearFloatBtnToTop.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same alpha to the title bar and the status bar spacer so both fade together; the
     * data callbacks pass 0 to make them transparent again.
     */
    private void setTitleAlpha(
                    @FloatRange(from = 0.0, to = 1.0) float alpha) {
        // The null check skips the update when the bound views are not available.
        if (linearTitleBac != null) {
            linearTitleBac.setAlpha(alpha);
            view_title_bar_fix.setAlpha(alpha);
        }
    }

    /**
     * Estimates the absolute scroll offset as first visible index times item 0's height, minus the
     * first visible view's top. With item 0 800 px tall, index 0 at top -200 gives 200, and index
     * 3 at top -50 gives 2450. Rows after the first are assumed to be as tall as item 0, so the
     * figure is only approximate.
     */
    private int computeScrollY() {
        // Expects the list to have a laid-out view at this position; the found view's top and
        // height are read directly.
        int top = layoutManager.findFirstVisibleItemPosition();

        View v = layoutManager.findViewByPosition(top);
        // The height is cached only while item 0 is on screen, because later rows may differ in
        // height.
        if (top == 0) {
            itemHeight = v.getHeight();
        }
        int offset = v.getTop();
        return top * itemHeight - offset;
    }

    /**
     * 按列表位置切换顶部指示器的选中状态
     *
     * @param position
     */
    private void updateIndicatorColors(int position) {
        // Before restyling, the details tab and its divider are shown or hidden depending on
        // whether any detail pictures are held.
        if (detailPics == null) detailPics = new ArrayList<>();
        // Each call rechecks the pictures, so the details tab reappears on the next scroll once
        // onPicsLoaded has stored a non-empty list.
        if (detailPics.size() > 0) {
            linear_detail_indicator3.setVisibility(View.VISIBLE);
            v_detail_indicator3_cut.setVisibility(View.VISIBLE);
        } else {
            linear_detail_indicator3.setVisibility(View.GONE);
            v_detail_indicator3_cut.setVisibility(View.GONE);
        }
        // Rows 0 to 3 select the goods tab. The selected tab uses color_big_title at size 15 and
        // shows its underline; the others use color_goods_name at size 14 with the underline
        // invisible.
        if (position >= 0 && position < 4) {
            tv_detail_indicator1
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_big_title));
            tv_detail_indicator2
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));
            tv_detail_indicator3
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));
            tv_detail_indicator4
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));

            tv_detail_indicator1.setTextSize(15);
            tv_detail_indicator2.setTextSize(14);
            tv_detail_indicator3.setTextSize(14);
            tv_detail_indicator4.setTextSize(14);

            tv_detail_indicator1.setVisibility(View.VISIBLE);
            tv_detail_indicator3.setVisibility(View.VISIBLE);
            tv_detail_indicator4.setVisibility(View.VISIBLE);
            view_detail_indicator1.setVisibility(View.VISIBLE);
            view_detail_indicator2.setVisibility(View.INVISIBLE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            view_detail_indicator4.setVisibility(View.INVISIBLE);
        } else if (4 == position) {
            tv_detail_indicator1
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));
            tv_detail_indicator2
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_big_title));
            tv_detail_indicator3
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));
            tv_detail_indicator4
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));

            tv_detail_indicator1.setTextSize(14);
            tv_detail_indicator2.setTextSize(15);
            tv_detail_indicator3.setTextSize(14);
            tv_detail_indicator4.setTextSize(14);

            view_detail_indicator1.setVisibility(View.INVISIBLE);
            view_detail_indicator2.setVisibility(View.VISIBLE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            view_detail_indicator4.setVisibility(View.INVISIBLE);
        } else if (5 <= position
                        && position < (adapter.getItems().size() + 6)) {
            // Rows 5 up to but not including item count plus 6 select the details tab; with 10
            // adapter items that is rows 5 to 15.
            tv_detail_indicator1
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));
            tv_detail_indicator2
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));
            tv_detail_indicator3
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_big_title));
            tv_detail_indicator4
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));

            tv_detail_indicator1.setTextSize(14);
            tv_detail_indicator2.setTextSize(14);
            tv_detail_indicator3.setTextSize(15);
            tv_detail_indicator4.setTextSize(14);

            view_detail_indicator1.setVisibility(View.INVISIBLE);
            view_detail_indicator2.setVisibility(View.INVISIBLE);
            view_detail_indicator3.setVisibility(View.VISIBLE);
            view_detail_indicator4.setVisibility(View.INVISIBLE);
        } else if (position >= (adapter.getItems().size() + 6)) {
            tv_detail_indicator1
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));
            tv_detail_indicator2
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));
            tv_detail_indicator3
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_goods_name));
            tv_detail_indicator4
                            .setTextColor(getActivity()
                                            .getApplicationContext()
                                            .getResources()
                                            .getColor(R.color.color_big_title));

            tv_detail_indicator1.setTextSize(14);
            tv_detail_indicator2.setTextSize(14);
            tv_detail_indicator3.setTextSize(14);
            tv_detail_indicator4.setTextSize(15);

            view_detail_indicator1.setVisibility(View.INVISIBLE);
            view_detail_indicator2.setVisibility(View.INVISIBLE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            view_detail_indicator4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when pictures arrive. Unlike updateIndicatorColors it also sets the details label
     * itself, and it always shows the other three tabs.
     */
    private void updateIndicatorVisibility(List<DetailPicBean> pics) {
        if (pics != null && pics.size() > 0) {
            linear_detail_indicator3.setVisibility(View.VISIBLE);
            v_detail_indicator3_cut.setVisibility(View.VISIBLE);
            tv_detail_indicator3.setVisibility(View.VISIBLE);
        } else {
            linear_detail_indicator3.setVisibility(View.GONE);
            v_detail_indicator3_cut.setVisibility(View.GONE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            tv_detail_indicator3.setVisibility(View.INVISIBLE);
        }

        linear_detail_indicator1.setVisibility(View.VISIBLE);
        linear_detail_indicator2.setVisibility(View.VISIBLE);
        linear_detail_indicator4.setVisibility(View.VISIBLE);
    }

    /**
     * @描述: 页面新数据渲染
     */
    private void bindGoodsDetail(GoodsDetailNewBean goodsDetail) {
        // Turns the goods bean into the adapter's picture, label and price blocks, replacing the
        // placeholders from initContent. It runs synchronously on the bundled bean, with no
        // network call.
        int is_tmall = goodsDetail.getIs_tmall();
        String goods_price_type = goodsDetail.getGoods_price_type();

        // The store label is chosen from is_tmall: 1 gives 天猫 and any other value gives 淘宝.
        String memberTypes = is_tmall == 1 ? "天猫" : "淘宝";
        if (TextUtils.isEmpty(memberTypes)) {
            goods_price_type = is_tmall == 1 ? "天猫价" : "淘宝价";
        }

        /**
         * 图片区
         */
        picData = new DetailExtraInfo();
        String video_url = goodsDetail.getVideo_url();// 视频地址
        List<String> pic_list = goodsDetail.getPic_list();
        List<LocalGoodsResourceBean> localMedias = new ArrayList<>();
        // 有视频时以第一张图作为视频封面
        if (!TextUtils.isEmpty(video_url) && pic_list != null
                        && !pic_list.isEmpty()) {
            // When a video exists and there is at least one picture, a type 3 entry comes first,
            // pairing the first picture as cover with the video URL; a video with no pictures adds
            // nothing.
            localMedias.add(new LocalGoodsResourceBean(3,
                            pic_list.get(0),
                            video_url));
        }
        // Every picture is then added as a type 1 entry, so with a video and 3 pictures the list
        // has 4 entries and the first picture appears twice.
        if (pic_list != null && !pic_list.isEmpty()) {
            for (String url : pic_list) {
                localMedias.add(new LocalGoodsResourceBean(
                                1, url));
            }
        }

        // The title text goes into the subtitle slot and the allowance into the title slot.
        picData.setLocalGoods(localMedias);
        picData.setSubtitle(goodsDetail.getTitle());
        picData.setTitle(goodsDetail.getAllowance());
        adapter.setExtraInfo(picData);

        /**
         * 标签
         */
        labelData = new DetailLabelInfo();
        // Reads the id from the field, not the parameter; the two are the same object when called
        // from loadArguments.
        labelData.setName(this.goodsDetail.getId());
        labelData.setLabel(goodsDetail.getLabel());
        adapter.setLabelInfo(labelData);

        /**
         * 详情
         */
        priceData = new DetailInfo();
        // Values are paired with setters whose names differ from them, for example the price goes
        // to setShopLogo and the sell count to setDetailUrl; keep each pairing as it is when
        // editing.
        priceData.setTitleText(intentId);
        priceData.setBrandName(origin);
        priceData.setType(is_tmall);
        priceData.setImageUrl(memberTypes);
        priceData.setPriceText(goodsDetail.getTitle());
        priceData.setCouponText(goodsDetail.getGoods_price_text());
        priceData.setShopLogo(goodsDetail.getPrice());
        priceData.setSellerName(goodsDetail.getGoods_sale_text());
        priceData.setDetailUrl(goodsDetail.getSell_num());
        priceData.setTagText(goods_price_type);
        priceData.setDescription(goodsDetail.getOriginal_price());
        List<String> goods_tag = goodsDetail.getGoods_tag();
        priceData.setImageUrls(goods_tag);

        priceData.setVideoUrl(goodsDetail.getQuan_price());
        // 券有效期
        String couponValid = goodsDetail.getQuan_start_time() + "-"
                        + goodsDetail.getQuan_time();
        // The coupon period is joined as start, a hyphen, then end.
        priceData.setRemark(couponValid);
        priceData.setNotice(goodsDetail.getUrl());
        priceData.setStatus(goodsDetail.getOverdue());
        priceData.setStartTime(goodsDetail.getStart_time());
        priceData.setEndTime(goodsDetail.getGoods_end_time());
        priceData.setExtraText(goodsDetail.getGoods_quan_text());
        priceData.setScore(PriceUtils.toDouble(goodsDetail.getRed_packet()));
        priceData.setLinkUrl(goodsDetail.getDetails());
        // Share count is the default for the level slot; the rebate block below overwrites it.
        priceData.setLevel(goodsDetail.getShare_count());
        // 佣金
        if (PriceUtils.toDouble(goodsDetail.getRebateStr()) > 0) {
            // Only a rebate that parses above 0 fills the footer, for example "2.5" gives "¥2.5",
            // and swaps the level slot to show_ultimate_rebate.
            priceData.setFooter("¥" + goodsDetail.getRebateStr());
            priceData.setLevel(goodsDetail.getShow_ultimate_rebate());
            priceData.setPageTag(goodsDetail.getUltimate_rebate());
        }
        // 专享
        priceData.setSpecialTexts(goodsDetail.getSpecial_text());

        adapter.setDetailInfo(priceData);
    }

    /**
     * Only defers to the base class; a failed request leaves that block with its placeholder or
     * earlier data.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    /**
     * A null response or a total count of 0 sends null to the adapter; any other response is
     * passed on as is.
     */
    @Override
    public void onCommentsLoaded(CommentIntroResponse data) {
        // 商品评论
        commentIntro = data;
        if (commentIntro == null || commentIntro.getTotalCount() == 0) {
            adapter.setCommentIntro(null);
        } else {
            adapter.setCommentIntro(commentIntro);
        }
    }

    /**
     * A null shop is ignored, so the placeholder or earlier shop stays in the adapter.
     */
    @Override
    public void onShopLoaded(ShopInfoResponse.Shop shopDetail) {
        // 店铺信息
        if (shopDetail != null) {
            // The shop title slot carries the origin string, not a shop name.
            shopData = new ShopDetailInfo();
            shopData.setShop(shopDetail);
            shopData.setShopTitle(origin);
            adapter.setShopInfo(shopData);
        }
    }

    /**
     * Stores the loaded list in detailPics before anything else, so the next updateIndicatorColors
     * call sees it. An empty or null list only hides the details tab; detailImagesData keeps its
     * previous list.
     */
    @Override
    public void onPicsLoaded(List<DetailPicBean> pics) {
        // 商品详情图
        detailPics = pics;
        // Run even for an empty list so the details tab is hidden when there are no pictures.
        updateIndicatorVisibility(detailPics);
        if (detailPics == null || detailPics.isEmpty()) {
        } else {
            // Sets the loaded list on detailImagesData, which until now held the list made in
            // initContent.
            detailImagesData.setPics(detailPics);
            adapter.setPicInfo(detailImagesData);
            // New rows change the layout, so the title bar is reset to transparent until the next
            // scroll event recomputes its fade.
            setTitleAlpha((float) 0);

        }
    }

    /**
     * A null response is ignored; otherwise only the sales list is wrapped and handed to the
     * adapter.
     */
    @Override
    public void onRecommendLoaded(RecommendHotBean data) {
        // 推荐好货
        if (data != null) {
            recommendData = new RecommendGoodsInfo();
            recommendData.setGoods(data.getSales());
            adapter.setRecommendInfo(recommendData);
            // Like onPicsLoaded, resets the title bar to transparent until the next scroll
            // recomputes it.
            setTitleAlpha((float) 0);
        }
    }

    /**
     * Needs a non-empty list and the picData built by bindGoodsDetail; the others-bought goods are
     * added to that block and the whole block is sent to the adapter again.
     */
    @Override
    public void onOthersBuyLoaded(List<DetailOthersBuyBean> othersBuyBeans) {
        // 别人都买了
        if (othersBuyBeans != null && !othersBuyBeans.isEmpty()
                        && picData != null) {
            // Changes the same picData instance passed earlier, so the media list and titles from
            // bindGoodsDetail are kept.
            picData.setOthersBuy(othersBuyBeans);
            adapter.setExtraInfo(picData);
        }
    }

}
