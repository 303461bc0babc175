/*
 * Shows a product's question list in GoodsDetailsCommentsActivity, reusing the comment-list
 * layout. initView reads the product id, wires refresh and retry to requestData, attaches a
 * GoodsQEListAdapter and forwards any item child click to the host's showQuestionDetail.
 * requestData asks the presenter for that product's data.
 */
package com.zenvaren.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.comments.adapter.GoodsQEListAdapter;
import com.zenvaren.shoppingguide.page.comments.contract.GoodsCommentsListContract;
import com.zenvaren.shoppingguide.page.comments.presenter.GoodsCommentsListPresenterImpl;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class FragmentGoodsQuestionList extends BaseMvpFragment<GoodsCommentsListPresenterImpl>
    implements GoodsCommentsListContract.GoodsCommentsListView {

  public static String TB_ID_KEY = "tbID";
  @Bind(R.id.load_status_view)
  LoadStatusView load_status_view;
  @Bind(R.id.swipe_target)
  RecyclerView swipeTarget;
  @Bind(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;

  private GoodsQEListAdapter adapter;

  /**
   * Null when the fragment was made without arguments; requestData passes it on unchanged.
   */
  private String tbId;

  private GoodsDetailsCommentsActivity activity;

  public static FragmentGoodsQuestionList newInstance(String tbID) {
    FragmentGoodsQuestionList fragmentGoodsQuestions = new FragmentGoodsQuestionList();
    Bundle bundle = new Bundle();
    bundle.putString(TB_ID_KEY, tbID);
    fragmentGoodsQuestions.setArguments(bundle);
    return fragmentGoodsQuestions;
  }

  private void readArguments(Bundle bundle) {
    if (bundle != null) {
      tbId = bundle.getString(TB_ID_KEY);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Only a GoodsDetailsCommentsActivity may host this fragment; the cast throws
    // ClassCastException for any other host. Both overloads store the same reference.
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

  @Override
  protected GoodsCommentsListPresenterImpl initPresenter() {
    return createPresenter();
  }

  protected GoodsCommentsListPresenterImpl createPresenter() {
    return new GoodsCommentsListPresenterImpl();
  }


  @Override
  protected int getLayoutId() {
    return R.layout.frament_goods_details_comments_list;
  }

  @Override
  protected void initView(View view) {
    // Reading the arguments first makes tbId available to every later refresh or retry.
    readArguments(getArguments());
    load_status_view.showLoading();
    // Only pull-to-refresh is enabled on the container; swipe-to-load-more stays off.
    swipeToLoadLayout.setLoadMoreEnabled(false);
    swipeToLoadLayout.setOnRefreshListener(() -> {
      requestData();
    });
    load_status_view.setRetryClickListener((view1) -> {
      requestData();
    });
    adapter = new GoodsQEListAdapter(null);
    swipeTarget.setLayoutManager(new LinearLayoutManager(activity));
    swipeTarget.setAdapter(adapter);

    // Any child click opens the detail, whatever the position. Inside the lambda, the adapter
    // parameter hides the field of the same name.
    adapter.setOnItemChildClickListener((adapter, view1, position) -> {
      activity.showQuestionDetail();
    });


  }

  @Override
  public void showComments(GoodsDCommentsResponse goodsDCommentsResponse) {

  }

  private void requestData() {
    // Uses the stored host as the context, whereas FragmentComments passes getActivity().
    getPresenter().loadComments(activity, tbId);
  }

}
