/*
 * Attaches the seven widgets of the withdrawal-record layout to PointWithdrawRecordActivity fields
 * and detaches them again. bind looks each one up by id and casts it to its field's type; unbind
 * sets every field back to null. Its ids and fields must match the activity's @Bind annotations
 * one for one.
 */
package com.zenvaren.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class PointWithdrawRecordActivity$$ViewBinder<T extends PointWithdrawRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_title_norm, "field 'layout_title_norm'");
    target.layout_title_norm = finder.castView(view, R.id.layout_title_norm, "field 'layout_title_norm'");
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = finder.findRequiredView(source, R.id.tv_point_withdraw_sum, "field 'tv_point_withdraw_sum'");
    target.tv_point_withdraw_sum = finder.castView(view, R.id.tv_point_withdraw_sum, "field 'tv_point_withdraw_sum'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    // The id swipeToLoadLayout fills mSwipeToLoadLayout; the quoted text names the field and is
    // used only in the failure message when the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
  }

  /**
   * Clears the same seven fields bind set; after this the activity's status methods find
   * loadStatusView null and do nothing.
   */
  @Override
  public void unbind(T target) {
    target.layout_title_norm = null;
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.tv_point_withdraw_sum = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
