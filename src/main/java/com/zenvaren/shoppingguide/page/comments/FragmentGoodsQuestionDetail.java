/*
 * Fragment shown in GoodsDetailsCommentsActivity for question details. newInstance stores the
 * product id under TB_ID_KEY, getLayoutId names the layout to inflate, and the presenter is a
 * plain BasePresenter. initView leaves the inflated layout unchanged.
 */
package com.zenvaren.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;

public class FragmentGoodsQuestionDetail extends BaseMvpFragment {

  public static String TB_ID_KEY = "tbID";

  private GoodsDetailsCommentsActivity activity;

  public static FragmentGoodsQuestionDetail newInstance(String tbID) {
    FragmentGoodsQuestionDetail fragment = new FragmentGoodsQuestionDetail();
    Bundle bundle = new Bundle();
    bundle.putString(TB_ID_KEY, tbID);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initView(View view) {

  }

  @Override
  protected BasePresenter initPresenter() {
    return new BasePresenter<>();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_goods_qe_details;
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Casting the host means only a GoodsDetailsCommentsActivity can attach this fragment; any
    // other host throws ClassCastException. onDetach clears the reference.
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

}
