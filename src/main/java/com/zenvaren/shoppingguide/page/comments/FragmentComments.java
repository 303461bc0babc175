/*
 * Shows a product's comment list, with an optional header of keyword tags. initView reads the
 * product id from the arguments, wires pull-to-refresh and the retry button to requestComments,
 * builds the list adapter and its header, then asks the presenter for data. showComments applies a
 * response to the status view, the tags and the comments. The header holds two tag lists that
 * share one adapter, and the arrow button flips the expanded flag to choose which list is visible.
 */
package com.zenvaren.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.comments.adapter.GoodsCommentsAdapter;
import com.zenvaren.shoppingguide.page.comments.contract.GoodsCommentsContract;
import com.zenvaren.shoppingguide.page.comments.presenter.GoodsCommentsPresenterImpl;
import com.zenvaren.shoppingguide.page.detail0715.adapter.vh.CommentsTagFlexBoxAdapter;
import com.zenvaren.shoppingguide.util.MyFlexboxLayoutManager;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;

/**
 * 描述:商品详情页，商品评论列表页
 */
public class FragmentComments extends BaseMvpFragment<GoodsCommentsPresenterImpl>
    implements GoodsCommentsContract.GoodsCommentsView {

  /**
   * Argument key written by newInstance and read by readArguments, so both sides always agree.
   */
  public static String TB_ID_KEY = "tbID";
  @Bind(R.id.load_status_view)
  LoadStatusView load_status_view;
  @Bind(R.id.swipe_target)
  RecyclerView swipeTarget;
  @Bind(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;

  private GoodsCommentsAdapter adapter;
  private RecyclerView singleLineRecycler;
  private RecyclerView commentsRecycler;
  private AppCompatImageButton arrowButton;
  private CommentsTagFlexBoxAdapter tagAdapter;

  /**
   * Kept across header rebuilds, so a re-created header opens in the state the user last chose.
   */
  private boolean expanded = false;

  /**
   * Stays null when the fragment has no arguments, and that null is passed to the presenter as is.
   */
  private String tbId;

  private GoodsDetailsCommentsActivity activity;

  @Override
  protected GoodsCommentsPresenterImpl initPresenter() {
    return createPresenter();
  }

  protected GoodsCommentsPresenterImpl createPresenter() {
    return new GoodsCommentsPresenterImpl();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frament_goods_details_comments_list;
  }

  public static FragmentComments newInstance(String tbID) {
    FragmentComments fragmentComments = new FragmentComments();
    Bundle bundle = new Bundle();
    bundle.putString(TB_ID_KEY, tbID);
    fragmentComments.setArguments(bundle);
    return fragmentComments;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Only a GoodsDetailsCommentsActivity can host this fragment; any other host makes this cast
    // throw ClassCastException. Both onAttach overloads store the same host, so the field is set
    // whichever one runs.
    activity = (GoodsDetailsCommentsActivity) context;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = (GoodsDetailsCommentsActivity) activity;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    activity = null;
  }

  private void readArguments(Bundle bundle) {
    if (bundle != null) {
      tbId = bundle.getString(TB_ID_KEY);
    }
  }

  @Override
  protected void initView(View view) {

    // The id is read first so the request at the end of initView carries it.
    readArguments(getArguments());
    load_status_view.showLoading();
    // Only pull-to-refresh is enabled; each response replaces the whole list.
    swipeToLoadLayout.setLoadMoreEnabled(false);
    swipeToLoadLayout.setOnRefreshListener(() -> {
      requestComments();
    });
    load_status_view.setRetryClickListener((view1) -> {
      requestComments();
    });
    adapter = new GoodsCommentsAdapter(null);
    swipeTarget.setLayoutManager(new LinearLayoutManager(activity));
    initHeader();
    swipeTarget.setAdapter(adapter);
    requestComments();

  }

  private void initHeader() {
    View headerRootView = LayoutInflater.from(activity).inflate(R.layout.header_goods_coments, null);
    adapter.addHeaderView(headerRootView);
    adapter.setOnLoadMoreListener(() -> {
    }, commentsRecycler);
    singleLineRecycler = headerRootView.findViewById(R.id.rv_single_line_comments);
    commentsRecycler = headerRootView.findViewById(R.id.rv_comments);
    arrowButton = headerRootView.findViewById(R.id.btn_arrow);
    arrowButton.setOnClickListener((view) -> {
      expanded = !this.expanded;
      updateToggle();
    });
    // Applies the current flag to the freshly inflated views, which matters when a header is
    // rebuilt while expanded is true.
    updateToggle();

    MyFlexboxLayoutManager singleLineLayoutManager = new MyFlexboxLayoutManager(activity);
    singleLineLayoutManager.setFlexDirection(FlexDirection.ROW);
    singleLineLayoutManager.setFlexWrap(FlexWrap.WRAP);
    singleLineLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

    MyFlexboxLayoutManager commentsLayoutManager = new MyFlexboxLayoutManager(activity);
    commentsLayoutManager.setFlexDirection(FlexDirection.ROW);
    commentsLayoutManager.setFlexWrap(FlexWrap.WRAP);
    commentsLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
    commentsRecycler.setLayoutManager(commentsLayoutManager);
    singleLineRecycler.setLayoutManager(singleLineLayoutManager);
    // One adapter serves both tag lists, so a single setNewData in showComments fills the visible
    // list and the hidden one alike.
    tagAdapter = new CommentsTagFlexBoxAdapter(null);
    commentsRecycler.setAdapter(tagAdapter);
    singleLineRecycler.setAdapter(tagAdapter);
  }

  private void requestComments() {
    getPresenter().loadComments(getActivity(), tbId);
  }

  @Override
  public void showComments(GoodsDCommentsResponse goodsDCommentsResponse) {
    // showContent comes first and is overridden below by showEmpty when there are no comments.
    load_status_view.showContent();
    if (swipeToLoadLayout.isRefreshing()) {
      swipeToLoadLayout.setRefreshing(false);
    }
    // Null and empty keyword lists are treated alike: the tag header is removed.
    if (goodsDCommentsResponse.getKeywords() == null || goodsDCommentsResponse.getKeywords().isEmpty()) {
      adapter.removeAllHeaderView();
    } else {
      // Rebuilds a header removed by an earlier response. For example, the first response has tags
      // and the count stays 1. The second has none, so the header is removed and the count drops
      // to 0. When a third has tags again, initHeader inflates a new header and a new tagAdapter
      // before the data is set.
      if (adapter.getHeaderLayoutCount() == 0) {
        initHeader();
      }
      tagAdapter.setNewData(goodsDCommentsResponse.getKeywords());
    }
    // Null or empty comments show the empty state and leave the adapter's previous data in place.
    boolean isCommentsEmpty = goodsDCommentsResponse.getComments() == null ||
        goodsDCommentsResponse.getComments().isEmpty();
    if (isCommentsEmpty) {
      load_status_view.showEmpty();
    } else {
      adapter.setNewData(goodsDCommentsResponse.getComments());
      // Marks the list as complete right after filling it, with a fixed end-of-list message.
      adapter.loadMoreEnd("没有更多评论了");
    }
  }

  // Collapsed: show the single-line tag list; expanded: show the full tag list.
  private void updateToggle() {
    if (!expanded) {
      singleLineRecycler.setVisibility(View.VISIBLE);
      commentsRecycler.setVisibility(View.GONE);
      arrowButton.setImageResource(R.drawable.view_arrow_black_down);
    } else {
      singleLineRecycler.setVisibility(View.GONE);
      commentsRecycler.setVisibility(View.VISIBLE);
      arrowButton.setImageResource(R.drawable.view_arrow_black_up);
    }
  }

}
