/*
 * Shows a product detail screen as a vertical list built by GoodDetailJdAdapter, with a title bar
 * that fades in and a row of tab indicators that follow the scroll position. The fragment
 * arguments carry the goods data. bindGoodsDetail turns that data into picture, label and price
 * models that are pushed into the adapter, so the adapter has to exist before the arguments are
 * read. A single scroll listener drives the title bar fade, the icon colours, the back-to-top
 * button and the highlighted tab. Tapping a tab detaches that listener for a moment so the
 * programmatic jump does not fight the scroll sync. Tapping the pictures opens a child comments
 * fragment over the list, and closeCommentsIfOpen hides it again.
 */
package com.zenvaren.shoppingguide.page.detail0715.detailjd;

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
import com.zenvaren.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.zenvaren.shoppingguide.page.detail0715.contract.GoodsDetailContract;
import com.zenvaren.shoppingguide.page.detail0715.adapter.jdadapter.GoodDetailJdAdapter;
import com.zenvaren.shoppingguide.page.detail0715.detailtb.GoodsDetailsTbCommentsFragment;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailExtraInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailLabelInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailPicInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.RecommendGoodsInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.ShopDetailInfo;
import com.zenvaren.shoppingguide.page.detail0715.presenter.DetailRelatedPresenter;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;
import com.zenvaren.shoppingguide.widget.popmore.PopMoreWindow;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.JdGoodsDetailBean;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsJdFragment extends BaseMvpFragment implements GoodsDetailContract.GoodsDetailView {
    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;
    @Bind(R.id.view_title_bar_fix)
    View view_title_bar_fix;
    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;
    @Bind(R.id.linear_title_bac)
    LinearLayout linearTitleBac;
    @Bind(R.id.view_title_left_bac)
    View viewTitleLeftBac;
    @Bind(R.id.relative_title_back)
    RelativeLayout relative_title_back;
    @Bind(R.id.image_title_left)
    ImageView imageTitleLeft;
    @Bind(R.id.view_title_cut_line)
    View viewTitleCutLine;
    @Bind(R.id.view_title_right_bac)
    View viewTitleRightBac;
    @Bind(R.id.relative_title_more)
    RelativeLayout relative_title_more;
    @Bind(R.id.image_title_right)
    ImageView imageTitleRight;
    @Bind(R.id.detail_fg_content)
    FrameLayout detailFgContent;
    @Bind(R.id.linear_float_to_top)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.linear_detail_indicator1)
    LinearLayout linear_detail_indicator1;
    @Bind(R.id.tv_detail_indicator1)
    TextView tv_detail_indicator1;
    @Bind(R.id.view_detail_indicator1)
    View view_detail_indicator1;

    @Bind(R.id.linear_detail_indicator2)
    LinearLayout linear_detail_indicator2;
    @Bind(R.id.tv_detail_indicator2)
    TextView tv_detail_indicator2;
    @Bind(R.id.view_detail_indicator2)
    View view_detail_indicator2;

    @Bind(R.id.linear_detail_indicator3)
    LinearLayout linear_detail_indicator3;
    @Bind(R.id.tv_detail_indicator3)
    TextView tv_detail_indicator3;
    @Bind(R.id.view_detail_indicator3)
    View view_detail_indicator3;
    @Bind(R.id.v_detail_indicator3_cut)
    View v_detail_indicator3_cut;
    @Bind(R.id.linear_detail_indicator4)
    LinearLayout linear_detail_indicator4;
    @Bind(R.id.tv_detail_indicator4)
    TextView tv_detail_indicator4;
    @Bind(R.id.view_detail_indicator4)
    View view_detail_indicator4;
    @Bind(R.id.v_detail_indicator3_cut2)
    View v_detail_indicator3_cut2;

    private GoodsDetailsTbCommentsFragment tbCommentsFragment;
    private GoodDetailJdAdapter adapter;
    private GoodsDetailActivity activity;
    private LinearLayoutManager layoutManager;
    /**
     * Created once in initRecyclerAndAdapter and reused, so attachScrollListener and
     * detachScrollListener always work on the same instance.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private IntentGoodsDetailBean intentBean;

    private String detailSource;
    private GoodsDetailNewBean goodsDetail;

    /**
     * sourceId and platform are copied into the price model in bindGoodsDetail. Nothing shown here
     * changes them, so the price model gets these initial values.
     */
    private String sourceId = "", extraSource = "", platform = "dtk";

    /**
     * Height of list item 0, captured whenever item 0 is the first visible row.
     * computeScrollOffset multiplies it by the first visible position to estimate how far the list
     * has scrolled.
     */
    private int itemHeight = 0;
    /**
     * Tracks whether the comments overlay is showing, so closeCommentsIfOpen knows whether it has
     * anything to close.
     */
    private boolean commentsShown = false;

    /**
     * Models handed to the adapter's constructor. bindGoodsDetail later replaces picInfo,
     * labelInfo and priceInfo with fresh objects and passes them in through the adapter setters.
     * The adapter only sees a new model when its setter is called.
     */
    private DetailExtraInfo picInfo;
    private DetailLabelInfo labelInfo;
    private DetailInfo priceInfo;
    private ShopDetailInfo sideInfo;
    private CommentIntroResponse commentIntro;
    private DetailPicInfo detailPicHolder;
    private List<DetailPicBean> detailPics;
    private RecommendGoodsInfo extraInfo;

    /**
     * Both beans are stored as Serializable arguments under the keys that loadGoodsFromBundle
     * reads back, so these key strings must stay in sync with it.
     */
    public static GoodsDetailsJdFragment newInstance(IntentGoodsDetailBean intentBean, GoodsDetailNewBean detailNewBean) {
        GoodsDetailsJdFragment fragment = new GoodsDetailsJdFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        bundle.putSerializable("intent_data_goods_detail", detailNewBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns true only when the overlay was open and this call hid it. Callers can use the result
     * to tell whether the call did anything.
     */
    public boolean closeCommentsIfOpen() {
        boolean isCommentsShown = false;
        if (commentsShown) {
            showComments(false);
            isCommentsShown = true;
        }
        return isCommentsShown;
    }

    private void initBundle(Bundle bundle) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected and separate from createPresenter, so a subclass can supply a different
     * DetailRelatedPresenter without touching createPresenter.
     */
    protected DetailRelatedPresenter newPresenter() {
        return new DetailRelatedPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail_tb;
    }

    @Override
    protected void initViews(View view) {
        // activity stays null when the host is some other activity. The price listener checks for
        // null before forwarding, so that case is simply a no-op.
        if (getActivity() instanceof GoodsDetailActivity) {
            activity = (GoodsDetailActivity) getActivity();
        }
        //沉浸式布局状态栏占位
        int statusBarHeight = DisplayHelper.getStatusBarHeight();
        // The placeholder view gets exactly the status bar height, so the title content sits below
        // the status bar in the immersive layout.
        RelativeLayout.LayoutParams paramTempTitleFix = (RelativeLayout.LayoutParams) view_title_bar_fix
                .getLayoutParams();
        paramTempTitleFix.height = statusBarHeight;
        paramTempTitleFix.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(paramTempTitleFix);

        //返回
        relative_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        //更多
        relative_title_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreWindow.showMorePop(
                        getActivity(), intentBean, relative_title_more);
            }
        });
        // Must run before loadGoodsFromBundle, because bindGoodsDetail calls adapter setters and
        // adapter is only created here.
        initRecyclerAndAdapter();
        //初始化
        Bundle bundle = getArguments();
        loadGoodsFromBundle(bundle);
    }

    /**
     * Reads the two beans written by newInstance and binds the goods detail only when it is
     * present. A JdGoodsDetailBean stored under the key "bean" is forwarded to the adapter if one
     * exists.
     */
    private void loadGoodsFromBundle(Bundle bundle) {
        //获取数据
        intentBean = (IntentGoodsDetailBean) bundle.getSerializable("intentBean");
        goodsDetail = (GoodsDetailNewBean) bundle.getSerializable("intent_data_goods_detail");
        if (goodsDetail != null) {
            bindGoodsDetail(goodsDetail);
        }
        JdGoodsDetailBean jdGoodsDetailBean = (JdGoodsDetailBean) bundle.getSerializable("bean");
        if (jdGoodsDetailBean != null) {
            adapter.bindGoodsDetail(jdGoodsDetailBean);
        }
    }

    /**
     * Every show builds a fresh comments fragment for the current goods id and replaces whatever
     * is in the container, so goodsDetail must be non-null here. Hiding only sets the container to
     * GONE and leaves the child fragment attached. commitAllowingStateLoss avoids an exception if
     * the transaction runs after the state has been saved.
     */
    public void showComments(boolean show) {
        commentsShown = show;
        if (show) {
            detailFgContent.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.detail_fg_content, GoodsDetailsTbCommentsFragment
                            .newInstance(goodsDetail.getGoods_id()))
                    .commitAllowingStateLoss();
        } else {
            detailFgContent.setVisibility(View.GONE);
        }
    }


    private void initRecyclerAndAdapter() {
        picInfo = new DetailExtraInfo();
        labelInfo = new DetailLabelInfo();
        priceInfo = new DetailInfo();
        sideInfo = new ShopDetailInfo();
        commentIntro = new CommentIntroResponse();
        detailPicHolder = new DetailPicInfo();
        detailPics = new ArrayList<>();
        detailPicHolder.setPics(detailPics);
        extraInfo = new RecommendGoodsInfo();

        adapter = new GoodDetailJdAdapter(getActivity(), picInfo, labelInfo, sideInfo,
                commentIntro, detailPicHolder, extraInfo);
        // Comments open only when a goods id exists, which also keeps showComments from running
        // with a null goodsDetail.
        adapter.setOnPicActionListener(() -> {
            if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getGoods_id())) {
                showComments(true);
            }
        });
        adapter.setOnPriceActionListener(new GoodDetailJdAdapter.OnPriceActionListener() {
            @Override
            public void onPriceAction() {
                if (activity != null) {
                    activity.handlePriceAction();
                }
            }
        });
        // Opens a web page whose URL is read from ConfigDataCache at tap time, so it reflects the
        // current config rather than the config at bind time.
        adapter.setOnGoodsInfoActionListener(new GoodDetailJdAdapter.OnGoodsInfoActionListener() {
            @Override
            public void onGoodsInfoAction() {
                //权益
                IntentDataBean intentDataBean = new IntentDataBean();
                intentDataBean.setUrl(
                        ConfigDataCache.getInstance().getRightsUrl());
                intentDataBean.setTitle("权益特权");
                IntentNavigator.openEasyWebTop(getActivity(), true, null, intentDataBean);
            }
        });
        recycler_goods_detail.setHasFixedSize(true);
        // The application context is used for the layout manager, so it does not hold a reference
        // to the activity.
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recycler_goods_detail.setLayoutManager(layoutManager);
        recycler_goods_detail.setAdapter(adapter);

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both handlers run on every scroll callback. They reread the layout manager state
                // each time and rely on dy only for the direction.
                updateTitleBar(dy);
                syncIndicatorWithScroll(dy);
            }
        };
        attachScrollListener();

        // The status bar height plus the 48dp title bar. Used as the scroll offset so the target
        // item lands just below the overlaid title bar instead of underneath it.
        int statusBarAndTitleHeight = DisplayHelper.getStatusBarHeight()
                + DisplayHelper.dpToPx(48D);
        linear_detail_indicator1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is below 3, so highlightIndicator selects the first tab.
                highlightIndicator(0);
                recycler_goods_detail.stopScroll();
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
        linear_detail_indicator2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is removed before the jump so that onScrolled callbacks caused by
                // scrollToPositionWithOffset cannot re-highlight another tab mid-jump. It is
                // re-added 200ms later, and updateTitleBar(1) then refreshes the title as if
                // scrolling down.
                recycler_goods_detail.stopScroll();
                highlightIndicator(3);
                detachScrollListener();
                layoutManager.scrollToPositionWithOffset(3, statusBarAndTitleHeight);
                recycler_goods_detail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // restore auto sync
                        attachScrollListener();
                        updateTitleBar(1);
                    }
                }, 200L);
            }
        });

        // visibility init
        linear_detail_indicator1.setClickable(false);
        // The tabs start unclickable. updateTitleBar enables them only once the title bar is more
        // than 30% opaque, which is a scroll offset above 180px.
        linear_detail_indicator2.setClickable(false);
        // At start only the first two tabs show. The third and fourth tabs and their separators
        // are hidden here, and updatePicIndicator is what reveals them.
        tv_detail_indicator2.setText("详情");
        linear_detail_indicator3.setVisibility(View.GONE);
        linear_detail_indicator4.setVisibility(View.GONE);
        v_detail_indicator3_cut.setVisibility(View.GONE);
        v_detail_indicator3_cut2.setVisibility(View.GONE);

    }

    /**
     * Removing before adding means repeated calls never register the listener twice. Removing a
     * listener that was never added does nothing.
     */
    private void attachScrollListener() {
        try {
            recycler_goods_detail.removeOnScrollListener(scrollListener);
            recycler_goods_detail.addOnScrollListener(scrollListener);
        } catch (Exception e) {
        }
    }

    private void detachScrollListener() {
        try {
            recycler_goods_detail.removeOnScrollListener(scrollListener);
        } catch (Exception e) {
        }
    }

    /**
     * Prefers the first fully visible item over the first partly visible one, since a partly
     * visible row barely on screen should not pick the tab. When no row is fully visible,
     * findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) and the partly visible index
     * is kept. Every direction of dy ends in the same highlightIndicator call.
     */
    private void syncIndicatorWithScroll(int dy) {
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (lastPos != RecyclerView.NO_POSITION) {
            firstPos = lastPos;
        }
        if (dy > 0) { // down
            highlightIndicator(firstPos);
        } else if (dy < 0) {// up
            highlightIndicator(firstPos);
        } else {
            highlightIndicator(firstPos);
        }
    }

    /**
     * Fades the title bar in over the first 600px of scroll. It enables the tabs past 30% opacity,
     * swaps the icon set at 55%, shows the divider at full opacity, and shows back-to-top beyond
     * 5000px.
     */
    private void updateTitleBar(int dy) {
        int scrollY = computeScrollOffset();
//        ---------------title 颜色渐变---------------
        int legalScrollY = Math.min(Math.max(scrollY, 0), 600);
        // Example: a scroll offset of 300 gives 300 / 600 = 0.5. Anything at or above 600 gives
        // 1.0, and negative offsets give 0.
        float maxLegalScrollY = 600;
        float scrollScale = legalScrollY / maxLegalScrollY;
        if (scrollScale > 0.3) {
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
        setTitleAlpha(scrollScale);
        // The side button backgrounds fade out over the first 350px and are capped at 0.3. An
        // offset of 0 gives min(1.0, 0.3) = 0.3. An offset of 280 gives 1 - 0.8 = 0.2. Any offset
        // of 350 or more gives 0.
        float viewTitleRightBacAlpha = (float) Math.min((1.0f - (Math.min(Math.max(scrollY, 0), 350) / 350f)), 0.3);
        viewTitleLeftBac.setAlpha((viewTitleRightBacAlpha));
        viewTitleRightBac.setAlpha((viewTitleRightBacAlpha));

        //----------------图片处理--------------
        if (scrollScale >= 0.4 && scrollScale <= 0.6) {
            if (dy > 0) {
                imageTitleLeft.setImageResource(R.drawable.icon_norm_back_black);
                imageTitleRight.setImageResource(R.drawable.icon_norm_more_black);
            } else {
                imageTitleLeft.setImageResource(R.drawable.icon_norm_back_white);
                imageTitleRight.setImageResource(R.drawable.icon_norm_more_white);
            }
        }
        // This check runs last and always sets one of the two icon sets, so the final icons are
        // dark from scale 0.55 up (offset 330px) and light below it.
        if (scrollScale >= 0.55) {
            imageTitleLeft.setImageResource(R.drawable.icon_norm_back_black);
            imageTitleRight.setImageResource(R.drawable.icon_norm_more_black);
        } else {
            imageTitleLeft.setImageResource(R.drawable.icon_norm_back_white);
            imageTitleRight.setImageResource(R.drawable.icon_norm_more_white);
        }
        if (scrollScale >= 1) {
            viewTitleCutLine.setVisibility(View.VISIBLE);
        } else {
            viewTitleCutLine.setVisibility(View.GONE);
        }
        // The click listener is set again on every scroll callback while past 5000px. Each time it
        // replaces the previous listener, which does the same jump to the top.
        if (scrollY > 5000) {
            linearFloatBtnToTop.setVisibility(View.VISIBLE);
            linearFloatBtnToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycler_goods_detail.stopScroll();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            });
        } else {
            linearFloatBtnToTop.setVisibility(View.GONE);
        }
    }

    /**
     * @param alpha 设置标题栏透明度
     *              a:透明度,0~1 0：全透明 1：不透明
     */
    private void setTitleAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        if (linearTitleBac != null) {
            linearTitleBac.setAlpha(alpha);
            view_title_bar_fix.setAlpha(alpha);
        }
    }

    /**
     * Estimates the total scroll as position * itemHeight - top of the first visible row. At the
     * top, position 0 with top -120 gives 120. The estimate assumes later rows match the height of
     * row 0, for example position 2 with itemHeight 800 and top -50 gives 1650.
     */
    private int computeScrollOffset() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View itemView = layoutManager.findViewByPosition(position);
        if (position == 0) {
            itemHeight = itemView.getHeight();
        }
        return position * itemHeight - itemView.getTop();
    }

    /**
     * Any position below 3, including NO_POSITION (-1), highlights the first tab. Exactly 3
     * highlights the second tab. Larger positions leave the tabs as they were. The chosen tab gets
     * the title colour, size 15 and a visible underline, while the other tabs get size 14.
     */
    private void highlightIndicator(int position) {
        if (position < 3) {
            tv_detail_indicator1.setTextColor(
                    getActivity().getApplicationContext().getResources().getColor(R.color.color_big_title));
            tv_detail_indicator2.setTextColor(
                    getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator3.setTextColor(
                    getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator4.setTextColor(
                    getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));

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
        } else if (3 == position) {
            tv_detail_indicator1.setTextColor(
                    getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator2.setTextColor(
                    getActivity().getApplicationContext().getResources().getColor(R.color.color_big_title));
            tv_detail_indicator3.setTextColor(
                    getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator4.setTextColor(
                    getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));

            tv_detail_indicator1.setTextSize(14);
            tv_detail_indicator2.setTextSize(15);
            tv_detail_indicator3.setTextSize(14);
            tv_detail_indicator4.setTextSize(14);
            view_detail_indicator1.setVisibility(View.INVISIBLE);
            view_detail_indicator2.setVisibility(View.VISIBLE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            view_detail_indicator4.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The third tab and its separator appear only when the list is non-empty. The first, second
     * and fourth tabs are made visible in both cases.
     */
    private void updatePicIndicator(List<DetailPicBean> data) {
        if (data.size() > 0) {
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


    private void bindGoodsDetail(GoodsDetailNewBean bean) {

        // The platform name and the default price-type text are chosen from getIs_tmall(), where 1
        // selects the first option and any other value selects the second.
        int goods_platform = bean.getIs_tmall();
        String goods_platform_text = bean.getGoods_price_type();
        String platformName = goods_platform == 1 ? "天猫" : "淘宝";
        if (TextUtils.isEmpty(platformName)) {
            goods_platform_text = goods_platform == 1 ? "天猫价" : "淘宝价";
        }

        picInfo = new DetailExtraInfo();

        String video = bean.getVideo_url();
        List<String> detail_image_url = bean.getPic_list();
        // With a video and at least one picture, the first entry is a type 3 resource that pairs
        // the first picture with the video URL. Each picture then follows as a type 1 entry. For
        // example, a video with 3 pictures gives 4 entries, and pictures without a video give one
        // entry per picture.
        List<LocalGoodsResourceBean> localResource = new ArrayList<>();
        if (!TextUtils.isEmpty(video) && detail_image_url != null && !detail_image_url.isEmpty()) {
            localResource.add(new LocalGoodsResourceBean(3, detail_image_url.get(0), video));
        }
        if (detail_image_url != null && !detail_image_url.isEmpty()) {
            for (String item : detail_image_url) {
                localResource.add(new LocalGoodsResourceBean(1, item));
            }
        }
        picInfo.setLocalGoods(localResource);
        picInfo.setSubtitle(bean.getTitle());
        //补贴
        picInfo.setTitle(bean.getAllowance());

        adapter.setGoodsPicModel(picInfo);
        /**
         * label
         */
        labelInfo = new DetailLabelInfo();
        // The label name comes from the goodsDetail field, not from the bean parameter. The two
        // are the same object when called from loadGoodsFromBundle.
        labelInfo.setName(goodsDetail.getId());
        //标签
        labelInfo.setLabel(
                bean.getLabel());
        adapter.setInfoModel(labelInfo);
        /***************************************************
         * price
         ***************************************************/

        priceInfo = new DetailInfo();
        priceInfo.setTitleText(sourceId);
        priceInfo.setBrandName(platform);

        priceInfo.setType(goods_platform);

        priceInfo.setImageUrl(platformName);//平台
        priceInfo.setPriceText(bean.getTitle());//商品名称

        priceInfo.setCouponText(bean.getGoods_price_text());
        priceInfo.setShopLogo(bean.getPrice());
        priceInfo.setSellerName(bean.getGoods_sale_text());
        //销量
        priceInfo.setDetailUrl(bean.getSell_num());

        priceInfo.setTagText(goods_platform_text);

        priceInfo.setDescription(bean.getOriginal_price());//原价
        //商品标签
        List<String> goods_tag = bean.getGoods_tag();
        priceInfo.setImageUrls(goods_tag);

        priceInfo.setVideoUrl(bean.getQuan_price());//优惠券金额

        // The coupon start and end values are joined with "-" as given. Null values become the
        // text "null".
        String quanstart_end_time = bean.getQuan_start_time() + "-" + bean.getQuan_time();
        priceInfo.setRemark(quanstart_end_time);//优惠券使用时间

        priceInfo.setNotice(bean.getUrl());
        //时间
        priceInfo.setStartTime(bean.getStart_time());
        priceInfo.setEndTime(bean.getGoods_end_time());

        priceInfo.setExtraText(bean.getGoods_quan_text());

        priceInfo.setHeader(bean.getRed_packet());

        priceInfo.setLinkUrl(bean.getDetails());

        // The level defaults to the share count and is overwritten below when a positive rebate
        // exists.
        priceInfo.setLevel(
                bean
                        .getShare_count());
        if (PriceUtils.toDouble(bean.getRebateStr()) > 0) {
            priceInfo.setFooter(
                    "¥" + bean.getRebateStr());
            priceInfo.setLevel(
                    bean
                            .getShow_ultimate_rebate());
            priceInfo.setPageTag(
                    bean
                            .getUltimate_rebate());
        }
        priceInfo.setSpecialTexts(bean.getSpecial_text());
        adapter.setPriceModel(priceInfo);
    }

    /**
     * Only delegates to the base fragment and adds no handling of its own.
     */
    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
