/*
 * Shows a goods detail page as one vertical RecyclerView, with a title bar that fades in and tab
 * indicators that react to scrolling. initView sizes the status-bar spacer and wires the back and
 * more buttons. It then calls initAdapter, which creates empty model holders, hands them to
 * GoodDetailPddAdapter and registers the adapter and scroll callbacks. Last, loadPddDetail passes
 * the argument bean to the adapter. Each scroll event runs updateTitleBar and updateIndicator,
 * which share the cached itemHeight through getScrollOffset. When the adapter reports new data,
 * setCommentsVisible puts a comments child fragment over the list, and closeCommentsIfShown hides
 * it again.
 */
package com.zenvaren.shoppingguide.page.detail0715.detailpdd;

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
import com.zenvaren.shoppingguide.page.detail0715.adapter.pddadapter.GoodDetailPddAdapter;
import com.zenvaren.shoppingguide.page.detail0715.contract.GoodsDetailContract.GoodsDetailView;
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
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.entity.PddGoodsDetailBean;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GoodsDetailView so the presenter from createPresenter can report back, with errors
 * going through onError to the base fragment.
 */
public class GoodsDetailsPddFragment extends BaseMvpFragment implements GoodsDetailView {

    /**
     * The base class takes its presenter from here, and this delegates to the protected
     * createRelatedPresenter so a subclass can supply another DetailRelatedPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createRelatedPresenter();
    }

    /**
     * Passed to the more-options popup as the goods context when the right title button is tapped.
     */
    private IntentGoodsDetailBean intentBean;
    /**
     * Read for its goods id when the comments panel opens, and for the label name in fillDetail.
     */
    private GoodsDetailNewBean goodsDetail;

    @Bind(R.id.relative_title_back)
    RelativeLayout relative_title_back;
    @Bind(R.id.linear_title_bac)
    LinearLayout linearTitleBac;
    @Bind(R.id.image_title_left)
    ImageView imageTitleLeft;
    @Bind(R.id.view_title_left_bac)
    View viewTitleLeftBac;
    @Bind(R.id.relative_title_more)
    RelativeLayout relative_title_more;
    @Bind(R.id.image_title_right)
    ImageView imageTitleRight;
    @Bind(R.id.view_title_right_bac)
    View viewTitleRightBac;
    @Bind(R.id.view_title_cut_line)
    View viewTitleCutLine;
    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;

    @Bind(R.id.view_title_bar_fix)
    View view_title_bar_fix;


    @Bind(R.id.linear_float_to_top)
    LinearLayout linearFloatBtnToTop;


    @Bind(R.id.linear_detail_indicator1)
    LinearLayout linear_detail_indicator1;
    @Bind(R.id.linear_detail_indicator2)
    LinearLayout linear_detail_indicator2;
    @Bind(R.id.linear_detail_indicator3)
    LinearLayout linear_detail_indicator3;
    @Bind(R.id.linear_detail_indicator4)
    LinearLayout linear_detail_indicator4;


    @Bind(R.id.tv_detail_indicator1)
    TextView tv_detail_indicator1;
    @Bind(R.id.view_detail_indicator1)
    View view_detail_indicator1;
    @Bind(R.id.tv_detail_indicator2)
    TextView tv_detail_indicator2;
    @Bind(R.id.view_detail_indicator2)
    View view_detail_indicator2;
    @Bind(R.id.tv_detail_indicator3)
    TextView tv_detail_indicator3;
    @Bind(R.id.view_detail_indicator3)
    View view_detail_indicator3;
    @Bind(R.id.tv_detail_indicator4)
    TextView tv_detail_indicator4;
    @Bind(R.id.view_detail_indicator4)
    View view_detail_indicator4;

    @Bind(R.id.v_detail_indicator3_cut)
    View v_detail_indicator3_cut;
    @Bind(R.id.v_detail_indicator3_cut2)
    View v_detail_indicator3_cut2;

    /**
     * The model holders below are created in initAdapter and passed to the adapter constructor;
     * fillDetail builds fresh objects instead and hands them over through the adapter setters.
     */
    private DetailExtraInfo extraInfo;
    private DetailLabelInfo labelInfo;
    private DetailInfo detailInfo;
    private ShopDetailInfo shopInfo;
    private CommentIntroResponse commentIntro;
    private DetailPicInfo picInfo;
    private List<DetailPicBean> picList;
    private RecommendGoodsInfo recommendInfo;

    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;
    private GoodDetailPddAdapter adapter;
    /**
     * Kept so scroll handlers can query the first visible positions and indicator taps can call
     * scrollToPositionWithOffset.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Held in a field so that addScrollListener and removeScrollListener always act on the same
     * listener instance.
     */
    private RecyclerView.OnScrollListener scrollListener;

    protected DetailRelatedPresenter createRelatedPresenter() {
        return new DetailRelatedPresenter();
    }

    /**
     * Stores the intent bean and the detail bean as serializable arguments under "intentBean" and
     * "intent_data_goods_detail"; loadPddDetail reads the list content from the "bean" key.
     */
    public static GoodsDetailsPddFragment newInstance(IntentGoodsDetailBean intentBean, GoodsDetailNewBean goodsDetailBean) {
        GoodsDetailsPddFragment fragment = new GoodsDetailsPddFragment();
        Bundle bundle = new Bundle();
        //传入参数，加入到agruments中去
        bundle.putSerializable("intentBean", intentBean);
        bundle.putSerializable("intent_data_goods_detail", goodsDetailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 评论
    @Bind(R.id.detail_fg_content)
    FrameLayout detailFgContent;
    private GoodsDetailsTbCommentsFragment commentsFragment;
    /**
     * Set only when the host is GoodsDetailActivity; list item clicks are forwarded to it only
     * then, and are otherwise dropped.
     */
    private GoodsDetailActivity activity;

    /**
     * Returns true only when the comments panel was open and has just been hidden, so the caller
     * knows whether this call handled the request.
     */
    public boolean closeCommentsIfShown() {
        if (commentsShown) {
            setCommentsVisible(false);
            return true;
        } else {
            return false;
        }
    }

    private void parseArguments(Bundle argument) {

    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout file as the Tb detail page; the indicator tabs that layout has but
        // this page does not use are hidden in initAdapter.
        return R.layout.fragment_goods_detail_tb;
    }


    /**
     * Copied into the DetailInfo built by fillDetail, together with brandName.
     */
    private String titleText = "";

    private String placeholder = "";

    private String brandName = "dtk";


    private String pageTag;

    /**
     * Height of list item 0, cached by getScrollOffset whenever item 0 is the first visible item;
     * it stays 0 until then.
     */
    private int itemHeight = 0;

    /**
     * 初始化视图
     */
    @Override
    protected void initView(View view) {
        // Keeps a typed reference to the host only when the cast is valid.
        if (getActivity() instanceof GoodsDetailActivity) {
            activity = (GoodsDetailActivity) getActivity();
        }
        // Sizes the spacer view to the status bar height so the title bar content sits below the
        // status bar.
        int statusHeight = DisplayHelper.getStatusBarHeight();
        // 修复标题栏
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_title_bar_fix.getLayoutParams();
        layoutParams.height = statusHeight;
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(layoutParams);

        relative_title_back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        } );

        relative_title_more.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMoreWindow.showMorePop( getActivity(), intentBean, relative_title_more );
            }
        } );

        // Must run before loadPddDetail, because loadPddDetail hands its data to the adapter
        // created here.
        initAdapter();

        loadPddDetail( getArguments() );
    }

    /**
     * Fills the adapter only when a PddGoodsDetailBean is stored under "bean"; otherwise the
     * adapter keeps the empty holders from initAdapter.
     */
    private void loadPddDetail(Bundle arguments) {
        PddGoodsDetailBean bean = (PddGoodsDetailBean) arguments.getSerializable( "bean" );
        if (bean != null) {
            adapter.setGoodsDetail( bean );
        }
    }

    // 评论显示
    private boolean commentsShown = false;

    /**
     * Each show replaces the container's content with a new comments fragment for the current
     * goods id; hiding only sets the container GONE and leaves the fragment attached.
     * commitAllowingStateLoss lets the transaction run even after the fragment's state has been
     * saved.
     */
    public void setCommentsVisible(boolean visible) {
        commentsShown = visible;
        if (visible) {
            detailFgContent.setVisibility( View.VISIBLE );
            getChildFragmentManager().beginTransaction()
                    .replace( R.id.detail_fg_content, GoodsDetailsTbCommentsFragment.newInstance( goodsDetail.getGoods_id() ) )
                    .commitAllowingStateLoss();
        } else {
            detailFgContent.setVisibility( View.GONE );
        }
    }

    /**
     * Creates empty model holders and the adapter, registers the adapter callbacks, the layout
     * manager and the scroll listener, then sets up the indicator tabs.
     */
    private void initAdapter() {
        extraInfo = new DetailExtraInfo();
        labelInfo = new DetailLabelInfo();
        detailInfo = new DetailInfo();
        shopInfo = new ShopDetailInfo();
        commentIntro = new CommentIntroResponse();
        picInfo = new DetailPicInfo();
        picList = new ArrayList<>();
        picInfo.setPics( picList );
        recommendInfo = new RecommendGoodsInfo();

        adapter = new GoodDetailPddAdapter( getActivity(),
                extraInfo, labelInfo, shopInfo, commentIntro, picInfo, recommendInfo );

        // Whenever the adapter reports new data, the comments panel opens, but only if the detail
        // bean has a non-empty goods id.
        adapter.setDataChangeListener( new GoodDetailPddAdapter.DataChangeListener() {
            @Override
            public void onDataChanged() {
                // 评论如果存在则显示
                if (!TextUtils.isEmpty( goodsDetail.getGoods_id() )) {
                    setCommentsVisible( true );
                }
            }
        } );

        // Taps on list items are passed on to the host activity when the host is
        // GoodsDetailActivity.
        adapter.setItemClickListener( new GoodDetailPddAdapter.ItemClickListener() {
            @Override
            public void onItemClick() {
                if (activity != null) {
                    activity.onDetailItemClick();
                }
            }
        } );

        // The retry callback opens the rights URL from ConfigDataCache in a web page titled
        // "权益特权".
        adapter.setRetryListener( new GoodDetailPddAdapter.RetryListener() {
            @Override
            public void onRetry() {
                IntentDataBean intentDataBean = new IntentDataBean();
                intentDataBean.setUrl( ConfigDataCache.getInstance().getRightsUrl() );
                intentDataBean.setTitle( "权益特权" );
                IntentNavigator.openEasyWebTop( getActivity(), true, null, intentDataBean );
            }
        } );

        // 条目
        recycler_goods_detail.setHasFixedSize( true );

        layoutManager = new LinearLayoutManager( getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false );
        recycler_goods_detail.setLayoutManager( layoutManager );
        recycler_goods_detail.setAdapter( adapter );

        // Each scroll event recomputes the title bar state and the highlighted tab from the
        // current offset; the dy value only affects the icon choice in updateTitleBar.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged( recyclerView, newState );
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled( recyclerView, dx, dy );

                updateTitleBar( dy );
                updateIndicator( dy );
            }
        };

        // Goes through addScrollListener, which removes the listener before adding it, so the
        // listener is never registered twice.
        addScrollListener();

        // Scroll offset that lands item 3 just below the status bar plus a 48dp title bar; for
        // example, a 72px status bar and 48dp at density 3 (144px) give 216px.
        final int realTopIndex = DisplayHelper.getStatusBarHeight() + DisplayHelper.dpToPx( 48.0 );

        // The first tab highlights itself and jumps straight back to item 0 at offset 0.
        linear_detail_indicator1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateIndicatorColors( 0 );
                recycler_goods_detail.stopScroll();
                //跳转到第几个item多少距离
                layoutManager.scrollToPositionWithOffset(0, 0 );
            }
        } );

        // The second tab highlights position 3 and detaches the scroll listener before jumping, so
        // updateIndicator cannot reset the highlight during the jump. After 200ms it reattaches
        // the listener and calls updateTitleBar with a positive dy to refresh the title for the
        // new offset.
        linear_detail_indicator2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycler_goods_detail.stopScroll();
                updateIndicatorColors( 3 );
                removeScrollListener();
                //跳转到第几个item多少距离
                layoutManager.scrollToPositionWithOffset(3, realTopIndex );
                // 延迟重新添加滚动监听
                recycler_goods_detail.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        addScrollListener();
                        updateTitleBar( 1 );
                    }
                }, 200 );
            }
        } );
        // 不可点击
        linear_detail_indicator1.setClickable( false );
        linear_detail_indicator2.setClickable( false );
        // 设置标题
        tv_detail_indicator2.setText( "详情" );
        // 不可见
        linear_detail_indicator3.setVisibility( View.GONE );
        linear_detail_indicator4.setVisibility( View.GONE );
        v_detail_indicator3_cut.setVisibility( View.GONE );
        v_detail_indicator3_cut2.setVisibility( View.GONE );
    }


    /**
     * Removing first keeps the listener attached exactly once, however many times this method
     * runs.
     */
    private void addScrollListener() {
        try {
            recycler_goods_detail.removeOnScrollListener(scrollListener);
            recycler_goods_detail.addOnScrollListener(scrollListener);
        } catch (Exception ignored) {
        }

    }


    private void removeScrollListener() {
        try {
            recycler_goods_detail.removeOnScrollListener(scrollListener);
        } catch (Exception ignored) {
        }

    }


    /**
     * Uses the first completely visible position, or the first visible one when none is fully
     * shown (-1). All three dy branches pass the same position, so the direction of scroll does
     * not matter. Positions 0 to 2 highlight the first tab, 3 highlights the second, and higher
     * positions leave the tabs as they were.
     */
    private void updateIndicator(int dy) {
        int firstItemPos = layoutManager.findFirstVisibleItemPosition();
        int lastItemPos = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (lastItemPos != -1) {
            firstItemPos = lastItemPos;
        }

        if (dy > 0) {
            // 向上
            updateIndicatorColors( firstItemPos );
        } else if (dy < 0) {
            // 向下
            updateIndicatorColors( firstItemPos );
        } else {
            updateIndicatorColors( firstItemPos );
        }

    }


    /**
     * per is the offset clamped to 0..600 divided by 600; for example, a 300px offset gives 0.5,
     * which makes the title 50% opaque and its tabs clickable because 0.5 > 0.3.
     */
    private void updateTitleBar(int dy) {
        // 计算滚过的距离
        int top = getScrollOffset();
        int topCritical = 600;
        int topCellCritical = 350;
        int topHui = Math.min( Math.max( top, 0 ), topCritical );
        float per = (float) topHui / (float) topCritical;

        if (per > 0.3) {
            linearTitleBac.setEnabled( true );
            linearTitleBac.setClickable( true );
            linear_detail_indicator1.setClickable( true );
            linear_detail_indicator2.setClickable( true );
            linear_detail_indicator3.setClickable( true );
            linear_detail_indicator4.setClickable( true );
        } else {
            linearTitleBac.setEnabled( false );
            linearTitleBac.setClickable( false );
            linear_detail_indicator1.setClickable( false );
            linear_detail_indicator2.setClickable( false );
            linear_detail_indicator3.setClickable( false );
            linear_detail_indicator4.setClickable( false );
        }

        // 设置透明度
        setTitleAlpha( per );

        // The button circles use the offset clamped to 0..350. Their alpha is min(1 - perCell,
        // 0.3), so it stays 0.3 up to 245px (perCell 0.7) and fades to 0 at 350px.
        int topHuiCell = Math.min( Math.max( top, 0 ), topCellCritical );
        float perCell = (float) topHuiCell / (float) topCellCritical;
        float peruse = (float) Math.min( 1.0f - perCell, 0.3 );
        viewTitleLeftBac.setAlpha( peruse );
        viewTitleRightBac.setAlpha( peruse );

        // 设置按钮资源
        if (per >= 0.4 && per <= 0.6) {
            if (dy > 0) {
                imageTitleLeft.setImageResource( R.drawable.icon_norm_back_black );
                imageTitleRight.setImageResource( R.drawable.icon_norm_more_black );
            } else {
                imageTitleLeft.setImageResource( R.drawable.icon_norm_back_white );
                imageTitleRight.setImageResource( R.drawable.icon_norm_more_white );
            }
        }
        // This check runs after the 0.4–0.6 branch and sets the icons on every call, so the icons
        // end up black from a 330px offset (per 0.55) and white below it.
        if (per >= 0.55) {
            imageTitleLeft.setImageResource( R.drawable.icon_norm_back_black );
            imageTitleRight.setImageResource( R.drawable.icon_norm_more_black );
        } else {
            imageTitleLeft.setImageResource( R.drawable.icon_norm_back_white );
            imageTitleRight.setImageResource( R.drawable.icon_norm_more_white );
        }

        // The divider under the title appears only when per reaches 1, that is at an offset of
        // 600px or more.
        if (per >= 1) {
            viewTitleCutLine.setVisibility( View.VISIBLE );
        } else {
            viewTitleCutLine.setVisibility( View.GONE );
        }

        // Past an estimated 5000px the back-to-top button appears, and its listener is set again
        // on each scroll event while it is shown.
        if (top > 5000) {
            linearFloatBtnToTop.setVisibility( View.VISIBLE );
            linearFloatBtnToTop.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycler_goods_detail.stopScroll();
                    //跳转到第几个item多少距离
                    layoutManager.scrollToPositionWithOffset(0, 0 );
                }
            } );
        } else {
            linearFloatBtnToTop.setVisibility( View.GONE );
        }

    }

    /**
     * Sets the same alpha on the title background and on the status-bar spacer, so both fade
     * together; nothing happens before linearTitleBac is bound.
     */
    private void setTitleAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        if (linearTitleBac != null) {
            linearTitleBac.setAlpha( alpha );
            view_title_bar_fix.setAlpha( alpha );
        }
    }

    // 计算滚过的距离
    private int getScrollOffset() {
        int firstItemPos = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(firstItemPos);
        if (firstItemPos == 0) {
            itemHeight = view.getHeight();
        }
        int marginTop = view.getTop();
        return firstItemPos * itemHeight - marginTop;
    }

    /**
     * 修改标题配色
     */
    private void updateIndicatorColors(int position) {
        // The active tab gets color_big_title at size 15, and only its underline is visible; the
        // other tabs get color_goods_name at size 14 with their underlines INVISIBLE, so the
        // layout keeps its spacing.
        if (position < 3) {
            tv_detail_indicator1.setTextColor( getActivity().getApplicationContext().getResources().getColor( R.color.color_big_title ) );
            tv_detail_indicator2.setTextColor( getActivity().getApplicationContext().getResources().getColor( R.color.color_goods_name ) );
            tv_detail_indicator3.setTextColor( getActivity().getApplicationContext().getResources().getColor( R.color.color_goods_name ) );
            tv_detail_indicator4.setTextColor( getActivity().getApplicationContext().getResources().getColor( R.color.color_goods_name ) );
            tv_detail_indicator1.setTextSize( 15 );
            tv_detail_indicator2.setTextSize( 14 );
            tv_detail_indicator3.setTextSize( 14 );
            tv_detail_indicator4.setTextSize( 14 );
            tv_detail_indicator1.setVisibility( View.VISIBLE );
            tv_detail_indicator3.setVisibility( View.VISIBLE );
            tv_detail_indicator4.setVisibility( View.VISIBLE );
            view_detail_indicator1.setVisibility( View.VISIBLE );
            view_detail_indicator2.setVisibility( View.INVISIBLE );
            view_detail_indicator3.setVisibility( View.INVISIBLE );
            view_detail_indicator4.setVisibility( View.INVISIBLE );
        } else if (3 == position) {
            tv_detail_indicator1.setTextColor( getActivity().getApplicationContext().getResources().getColor( R.color.color_goods_name ) );
            tv_detail_indicator2.setTextColor( getActivity().getApplicationContext().getResources().getColor( R.color.color_big_title ) );
            tv_detail_indicator3.setTextColor( getActivity().getApplicationContext().getResources().getColor( R.color.color_goods_name ) );
            tv_detail_indicator4.setTextColor( getActivity().getApplicationContext().getResources().getColor( R.color.color_goods_name ) );
            tv_detail_indicator1.setTextSize( 14 );
            tv_detail_indicator2.setTextSize( 15 );
            tv_detail_indicator3.setTextSize( 14 );
            tv_detail_indicator4.setTextSize( 14 );
            view_detail_indicator1.setVisibility( View.INVISIBLE );
            view_detail_indicator2.setVisibility( View.VISIBLE );
            view_detail_indicator3.setVisibility( View.INVISIBLE );
            view_detail_indicator4.setVisibility( View.INVISIBLE );
        }
    }

    /**
     * The third tab and its divider appear only when the picture list has entries; the first,
     * second and fourth tabs are always made visible.
     */
    private void updateIndicatorVisibility(List<DetailPicBean> picList) {
        if (picList.size() > 0) {
            linear_detail_indicator3.setVisibility( View.VISIBLE );
            v_detail_indicator3_cut.setVisibility( View.VISIBLE );
            tv_detail_indicator3.setVisibility( View.VISIBLE );
        } else {
            linear_detail_indicator3.setVisibility( View.GONE );
            v_detail_indicator3_cut.setVisibility( View.GONE );
            view_detail_indicator3.setVisibility( View.INVISIBLE );
            tv_detail_indicator3.setVisibility( View.INVISIBLE );
        }
        linear_detail_indicator1.setVisibility( View.VISIBLE );
        linear_detail_indicator2.setVisibility( View.VISIBLE );
        linear_detail_indicator4.setVisibility( View.VISIBLE );
    }

    /**
     * tagText is "天猫" when is_tmall is 1 and "淘宝" otherwise. The button text comes from
     * goods_price_type, and falls back to "天猫价" or "淘宝价" by the same test when that field is
     * empty.
     */
    private void fillDetail(GoodsDetailNewBean detailBean) {
        int isTmall = detailBean.getIs_tmall();
        String btnText = detailBean.getGoods_price_type();
        String tagText = isTmall == 1 ? "天猫" : "淘宝";
        if (TextUtils.isEmpty( btnText )) {
            btnText = isTmall == 1 ? "天猫价" : "淘宝价";
        }
        extraInfo = new DetailExtraInfo();
        // 准备数据源
        String videoUrl = detailBean.getVideo_url();
        List<String> pics = detailBean.getPic_list();
        List<LocalGoodsResourceBean> resources = new ArrayList<>();
        // 视频
        if (!TextUtils.isEmpty( videoUrl ) && pics != null && !pics.isEmpty()) {
            resources.add( new LocalGoodsResourceBean( 3, pics.get( 0 ), videoUrl ) );
        }
        // 图片
        if (pics != null && !pics.isEmpty()) {
            for (String pic : pics) {
                resources.add( new LocalGoodsResourceBean( 1, pic ) );
            }
        }
        extraInfo.setLocalGoods( resources );

        extraInfo.setSubtitle( detailBean.getTitle() );
        extraInfo.setTitle( detailBean.getAllowance() );

        // 绑定
        adapter.setExtraInfo( extraInfo );

        // 标签
        labelInfo = new DetailLabelInfo();
        labelInfo.setName( goodsDetail.getId() );
        labelInfo.setLabel( detailBean.getLabel() );
        // 绑定
        adapter.setLabelInfo( labelInfo );


        // 详情
        detailInfo = new DetailInfo();
        detailInfo.setTitleText( titleText );
        detailInfo.setBrandName( brandName );
        detailInfo.setType( isTmall );
        detailInfo.setImageUrl( tagText );
        detailInfo.setPriceText( detailBean.getTitle() );
        detailInfo.setCouponText( detailBean.getGoods_price_text() );
        detailInfo.setShopLogo( detailBean.getPrice() );
        detailInfo.setSellerName( detailBean.getGoods_sale_text() );
        detailInfo.setDetailUrl( detailBean.getSell_num() );
        detailInfo.setTagText( btnText );
        detailInfo.setDescription( detailBean.getOriginal_price() );
        List<String> imageUrls = detailBean.getGoods_tag();
        detailInfo.setImageUrls( imageUrls );

        detailInfo.setVideoUrl( detailBean.getQuan_price() );
        // Joins the coupon start and end values with "-" into one range string.
        String timeRange = detailBean.getQuan_start_time() + "-" + detailBean.getQuan_time();
        detailInfo.setRemark( timeRange );//券时间范围

        detailInfo.setNotice( detailBean.getUrl() );
        detailInfo.setStartTime( detailBean.getStart_time() );
        detailInfo.setEndTime( detailBean.getGoods_end_time() );//商品下线时间

        detailInfo.setExtraText( detailBean.getGoods_quan_text() );//券文案

        detailInfo.setScore( PriceUtils.toDouble(detailBean.getRed_packet()) );//红包文案
        detailInfo.setLinkUrl( detailBean.getDetails() );//描述
        detailInfo.setLevel( detailBean.getShare_count() );
        // The rebate footer is set only when the rebate string parses above 0. In that case the
        // level set from share_count above is replaced with show_ultimate_rebate, and the page tag
        // is filled too.
        if (PriceUtils.toDouble( detailBean.getRebateStr() ) > 0.0) {
            detailInfo.setFooter( "¥" + detailBean.getRebateStr() );
            detailInfo.setLevel( detailBean.getShow_ultimate_rebate() );

            detailInfo.setPageTag( detailBean.getUltimate_rebate() );
        }
        detailInfo.setSpecialTexts( detailBean.getSpecial_text() );
        // 绑定
        adapter.setDetailInfo( detailInfo );
    }

    /**
     * Errors reported through the view contract get no handling of their own here and are passed
     * unchanged to the base fragment.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError( throwable );
    }
}
