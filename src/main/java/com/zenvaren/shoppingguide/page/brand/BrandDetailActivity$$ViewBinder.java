/*
 * Connects BrandDetailActivity's annotated fields to views in its layout and clears them again.
 * bind looks up each view by resource id under source and assigns the cast result to the matching
 * field. unbind sets the same nine fields to null, so the activity must not use them after unbind.
 */
package com.zenvaren.shoppingguide.page.brand;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class BrandDetailActivity$$ViewBinder<T extends BrandDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through ButterKnife's required-view path. A missing id or a view of the wrong
   * type therefore fails at bind time with an exception that names the field from the description
   * string, instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = finder.findRequiredView(source, R.id.linear_brand_change_title_base, "field 'linear_brand_change_title_base'");
    target.linear_brand_change_title_base = finder.castView(view, R.id.linear_brand_change_title_base, "field 'linear_brand_change_title_base'");
    view = finder.findRequiredView(source, R.id.linear_left_back1, "field 'linear_left_back1'");
    target.linear_left_back1 = finder.castView(view, R.id.linear_left_back1, "field 'linear_left_back1'");
    view = finder.findRequiredView(source, R.id.tv_top_title1, "field 'tv_top_title1'");
    target.tv_top_title1 = finder.castView(view, R.id.tv_top_title1, "field 'tv_top_title1'");
    // Field names need not match ids: load_status_view fills loadStatusView, and swipeToLoadLayout
    // fills mSwipeToLoadLayout.
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
    view = finder.findRequiredView(source, R.id.relative_brand_detail_title_base, "field 'relative_brand_detail_title_base'");
    target.relative_brand_detail_title_base = finder.castView(view, R.id.relative_brand_detail_title_base, "field 'relative_brand_detail_title_base'");
  }

  /**
   * Nulling the fields drops the view references. Any calls that still reach the activity
   * afterward see null, and the activity's loadStatusView checks guard against that.
   */
  @Override
  public void unbind(T target) {
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.linear_brand_change_title_base = null;
    target.linear_left_back1 = null;
    target.tv_top_title1 = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.swipe_target = null;
    target.relative_brand_detail_title_base = null;
  }
}
