/*
 * Shows a home shortcut and a two-column feed of recommended goods, loaded page by page through
 * ModuleGoodsPresenter, on a goods-detail page that has no data. initView sizes the status-bar
 * spacer, wires the home button and builds the grid, adapter and scroll listener, then asks the
 * presenter for the first page. The presenter answers through showGoods for the first page and
 * appendGoods for later ones. The adapter, the layout manager and the adapter's numeric load state
 * are shared by the scroll listener and these callbacks. A tap on an item either opens its
 * JumpBean target, after sending a click event, or opens a goods detail.
 */
package com.zenvaren.shoppingguide.page.detail0715;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.detail.adapter.RecNoDataRecommendAdapter;
import com.zenvaren.shoppingguide.page.detail0715.contract.GoodsRecommendContract.GoodsDetailView;
import com.zenvaren.shoppingguide.page.detail0715.presenter.ModuleGoodsPresenter;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData;
import com.zenvaren.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 无数据页及推荐
 */
public class GoodsDetailsNoDataFragment extends BaseMvpFragment
        implements GoodsDetailView {

    /**
     * The ButterKnife binder fills these three fields before initView uses them, and unbinding
     * sets them to null.
     */
    @Bind(R.id.view_top_bar_fix)
    View view_top_bar_fix;
    @Bind(R.id.recycler_rec_no_data)
    RecyclerView recyclerRecNoData;
    @Bind(R.id.linear_detail_no_date_top_home)
    LinearLayout linearDetailNoDateTopHome;

    /**
     * Created in initView; showGoods and appendGoods call it directly, so presenter results must
     * arrive after initView has run.
     */
    private RecNoDataRecommendAdapter adapter;
    /**
     * Starts empty and is handed to the adapter at creation; later pages go to the adapter through
     * setGoodsList and addGoodsList, not through this field.
     */
    private List<MGoodsData> goodsList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        // The layout has to contain the three ids that the ViewBinder looks up.
        return R.layout.fragment_goods_detail_no_data;
    }

    @Override
    protected void initView(View view) {
        /*适配沉浸式状态栏*/
        int statusBarHeight = DisplayHelper.getStatusBarHeight();
        // The cast requires the spacer's parent in this layout to be a RelativeLayout; any other
        // parent would throw ClassCastException here.
        RelativeLayout.LayoutParams topBarFixLayoutParams = (RelativeLayout.LayoutParams) view_top_bar_fix.getLayoutParams();
        topBarFixLayoutParams.height = statusBarHeight;
        topBarFixLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The params are set again so the new height takes effect in the next layout pass.
        view_top_bar_fix.setLayoutParams(topBarFixLayoutParams);

        linearDetailNoDateTopHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0, which is also the default when no type was passed, finishes the
                // collected activities and opens IndexActivity with a bean whose url is "HomePage"
                // and type is -1. Any other type just closes the hosting activity.
                if (getDetailType() == 0) {
                    ActivityCollector.getInstance().finishAll();
                    IntentDataBean bean = new IntentDataBean();
                    bean.setUrl("HomePage");
                    bean.setType(-1);
                    Intent intent = new Intent(getActivity(), IndexActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("intentBean", bean);
                    intent.putExtras(bundle);
                    intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                    // Under FLAG_ACTIVITY_CLEAR_TOP, if an IndexActivity is already in the task,
                    // the activities above it are removed instead of a second copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // getActivity() returns null once the fragment is detached, and the check
                    // skips finish() in that case.
                    if (getActivity() != null)
                        getActivity().finish();
                }
            }
        });


        recyclerRecNoData.setHasFixedSize(true);
        // Two spans, vertical. The scroll listener below reads exactly two last-visible positions,
        // so the span count and that array size must change together.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerRecNoData.setLayoutManager(layoutManager);
        recyclerRecNoData.addItemDecoration(new HomePickSpaceItemDecoration(getActivity().getApplicationContext(), 8));
        adapter = new RecNoDataRecommendAdapter(getActivity(), goodsList);
        adapter.setOnItemClickListener(new RecNoDataRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MGoodsData mGoodsData = adapter.getItem(position);
                long id = mGoodsData.getId();
                // An id of -100 marks an entry that opens its JumpBean target; any other id is
                // treated as a goods id and opens the goods detail.
                if (id == -100) {
                    /*运营位跳转*/
                    JumpBean jump = mGoodsData.getJump();
                    int jump_type = jump.getJump_type();
                /*默认统计*/
                    TrackingEntity trackingEntity = new TrackingEntity();
                    trackingEntity.setEventName("click");
                    trackingEntity.setPageId("\u53d1\u73b0\u597d\u8d27\u5217\u8868");
                    trackingEntity.setSource("\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1");
                    Properties properties = new Properties();
                    // For jump type 1 the event's extras hold only the jump value under "gid";
                    // other types merge the JumpBean's fields into the properties through
                    // TrackingUtil.
                    if (jump_type == 1) {
                        trackingEntity.setTitle("goods");
                        properties.put("gid", jump.getJump_value());
                    } else {
                        trackingEntity.setTitle("normal");
                        properties = TrackingUtil.mergeJumpBean(properties, jump);
                    }
                    trackingEntity.setExtras(properties);
                    // The click is tracked before handleJump runs, so the event is sent even if
                    // the jump leaves this screen.
                    TrackingUtil.trackClick(getActivity().getApplicationContext(), trackingEntity.getEventName(),
                            trackingEntity.getPageId(), trackingEntity.getSource(), trackingEntity.getTitle(),
                            trackingEntity.getExtras());
                    // The same source and page id that were tracked are joined into the tracking
                    // source passed on with the jump.
                    String trackingSource = TrackingUtil.joinWithSeparator(false,
                            trackingEntity.getSource(), trackingEntity.getPageId());
                    JumpHelper.handleJump(getActivity(), jump, trackingSource);
                } else {
                    /*商品条目跳转*/
                    IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                    // Numbers are turned into strings by concatenation, for example id 12345
                    // becomes "12345", and the same happens to the coupon value and sales count.
                    bean.setId(id + "");
                    bean.setImage(mGoodsData.getPic());
                    bean.setFromType(20011);
                    bean.setGoodsName(mGoodsData.getTitle());
                    bean.setCoupon_value(mGoodsData.getQuanJine() + "");
                    bean.setSell_num(mGoodsData.getXiaoliang() + "");
                    /*默认统计*/
                    TrackingEntity trackingEntity = new TrackingEntity();
                    trackingEntity.setEventName("click");
                    trackingEntity.setPageId("\u53d1\u73b0\u597d\u8d27\u5217\u8868");
                    trackingEntity.setSource("\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1");
                    Properties properties = new Properties();
                    properties.put("gid", id);
                    trackingEntity.setExtras(properties);
                    GoodsDetailNavigator.toGoodsDetail(getActivity(), bean, null);
                }
            }
        });
        recyclerRecNoData.setAdapter(adapter);
        recyclerRecNoData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end-of-list check runs only when scrolling stops, so a fling causes one
                // check instead of one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /*获取布局管理器最后条目位置*/
                    int[] lastCompletelyVisibleItemPositions = new int[2];
                    lastCompletelyVisibleItemPositions = layoutManager.findLastCompletelyVisibleItemPositions(lastCompletelyVisibleItemPositions);
                    // The larger of the two span positions is the last fully visible item; for
                    // example spans at 18 and 19 give 19, and with 20 items the end is reached
                    // because 20 == 19 + 1. With only one item in the list, the state is set to 2
                    // and nothing is loaded.
                    int max = Math.max(lastCompletelyVisibleItemPositions[0], lastCompletelyVisibleItemPositions[1]);
                    /*判断相关*/
                    if (layoutManager.getItemCount() == 1) {
                        /*没有推荐数据时隐藏加载更多*/
                        adapter.setLoadState(2);
                    } else {
                /*列表的结尾是加载更多条目的位置*/
                        if (layoutManager.getItemCount() != max + 1) {
                            /*不加载*/
                        } else {
                            // States 0 and 2 block a new request. appendGoods sets 3 after a
                            // non-empty page, which lets the next request go out, and 2 after an
                            // empty page, which stops further paging.
                            if (adapter.getLoadState() == 0 || adapter.getLoadState() == 2) {
                             /*不加载*/
                            } else {
                                adapter.setLoadState(1);
                                // The state stays at 0 while the next page is loading, so more
                                // idle events at the list end send no duplicate request until
                                // appendGoods answers.
                                adapter.setLoadState(0);
                                ((ModuleGoodsPresenter) getPresenter()).loadNextPage(getActivity().getApplicationContext());
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        ((ModuleGoodsPresenter) getPresenter()).loadFirstPage(getActivity().getApplicationContext());
    }


    @Override
    protected BasePresenter initPresenter() {
        // Delegates to createPresenter. initView casts getPresenter() to ModuleGoodsPresenter, so
        // an override of createPresenter must still return that type.
        return createPresenter();
    }

    protected ModuleGoodsPresenter createPresenter() {
        return new ModuleGoodsPresenter();
    }


    /**
     * Assigned in initView and read by the scroll listener to get item counts and per-span
     * positions.
     */
    private StaggeredGridLayoutManager layoutManager;

    /**
     * The type is stored under "goods_detail_type", the key getDetailType reads when choosing what
     * the home button does.
     */
    public static GoodsDetailsNoDataFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("goods_detail_type", type);
        GoodsDetailsNoDataFragment detailsFragment = new GoodsDetailsNoDataFragment();
        detailsFragment.setArguments(bundle);
        return detailsFragment;
    }

    private void restoreState(Bundle savedInstanceState) {
    }


    private int getDetailType() {
        // Needs the arguments bundle that newInstance sets; if the key is missing the result is 0,
        // which picks the restart-home branch.
        return getArguments().getInt("goods_detail_type", 0);
    }


    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }


    @Override
    public void showGoods(List<MGoodsData> bean) {
        // A null or empty first page leaves the adapter's list as it was.
        if (bean == null || bean.isEmpty()) {
            return;
        } else {
            adapter.setGoodsList(bean);
        }
    }

    @Override
    public void appendGoods(List<MGoodsData> bean) {
        // An empty page sets load state 2, which the scroll listener treats as the end; a
        // non-empty page is appended and the state becomes 3, so the next idle at the end may
        // request again.
        if (bean == null || bean.isEmpty()) {
            /*没有获取到加载更多内容*/
            adapter.setLoadState(2);
            return;
        } else {
            adapter.addGoodsList(bean);
            adapter.setLoadState(3);
        }
    }

}
