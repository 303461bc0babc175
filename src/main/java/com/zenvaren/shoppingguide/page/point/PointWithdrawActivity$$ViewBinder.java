/*
 * Connects the seventeen widgets of the points-withdrawal layout to PointWithdrawActivity fields
 * and releases them again. For each field, bind finds the view with that id under source and casts
 * it to the field's declared type, and unbind nulls every field so the activity no longer refers
 * to the views. Adding or removing a @Bind field in the activity means changing a matching lookup
 * pair here and a line in unbind.
 */
package com.zenvaren.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class PointWithdrawActivity$$ViewBinder<T extends PointWithdrawActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a missing id makes findRequiredView fail and a view of the wrong
   * class makes castView fail, each quoting the field description, so bind stops with an error at
   * the first problem and leaves later fields unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view into the castView call
    // that follows.
    View view;
    // castView takes its result type from the field being assigned, so this view is cast to
    // RelativeLayout; changing a field's type in the activity changes the cast and what the layout
    // must hold.
    view = finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'");
    target.layout_title_setting = finder.castView(view, R.id.layout_title_setting, "field 'layout_title_setting'");
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_to_record, "field 'tv_withdraw_to_record'");
    target.tv_withdraw_to_record = finder.castView(view, R.id.tv_withdraw_to_record, "field 'tv_withdraw_to_record'");
    // The id load_status_view and the field loadStatusView are spelled differently; the quoted
    // description names the field, not the id.
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_point_no, "field 'tv_withdraw_point_no'");
    target.tv_withdraw_point_no = finder.castView(view, R.id.tv_withdraw_point_no, "field 'tv_withdraw_point_no'");
    view = finder.findRequiredView(source, R.id.linear_withdraw_ask, "field 'linear_withdraw_ask'");
    target.linear_withdraw_ask = finder.castView(view, R.id.linear_withdraw_ask, "field 'linear_withdraw_ask'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_rule, "field 'tv_withdraw_rule'");
    target.tv_withdraw_rule = finder.castView(view, R.id.tv_withdraw_rule, "field 'tv_withdraw_rule'");
    // The layout must hold a CleanableEditText under this id, because that is the declared type of
    // edt_withdraw_for_amount.
    view = finder.findRequiredView(source, R.id.edt_withdraw_for_amount, "field 'edt_withdraw_for_amount'");
    target.edt_withdraw_for_amount = finder.castView(view, R.id.edt_withdraw_for_amount, "field 'edt_withdraw_for_amount'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_for_all, "field 'tv_withdraw_for_all'");
    target.tv_withdraw_for_all = finder.castView(view, R.id.tv_withdraw_for_all, "field 'tv_withdraw_for_all'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_can_max, "field 'tv_withdraw_can_max'");
    target.tv_withdraw_can_max = finder.castView(view, R.id.tv_withdraw_can_max, "field 'tv_withdraw_can_max'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_can_min, "field 'tv_withdraw_can_min'");
    target.tv_withdraw_can_min = finder.castView(view, R.id.tv_withdraw_can_min, "field 'tv_withdraw_can_min'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_get_remind, "field 'tv_withdraw_get_remind'");
    target.tv_withdraw_get_remind = finder.castView(view, R.id.tv_withdraw_get_remind, "field 'tv_withdraw_get_remind'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_change_account, "field 'tv_withdraw_change_account'");
    target.tv_withdraw_change_account = finder.castView(view, R.id.tv_withdraw_change_account, "field 'tv_withdraw_change_account'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_alipay_account, "field 'tv_withdraw_alipay_account'");
    target.tv_withdraw_alipay_account = finder.castView(view, R.id.tv_withdraw_alipay_account, "field 'tv_withdraw_alipay_account'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_alipay_name, "field 'tv_withdraw_alipay_name'");
    target.tv_withdraw_alipay_name = finder.castView(view, R.id.tv_withdraw_alipay_name, "field 'tv_withdraw_alipay_name'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_commit, "field 'tv_withdraw_commit'");
    target.tv_withdraw_commit = finder.castView(view, R.id.tv_withdraw_commit, "field 'tv_withdraw_commit'");
  }

  /**
   * Clears the same seventeen fields in the same order as bind; afterwards the activity's getters
   * return null and its status methods skip their work.
   */
  @Override
  public void unbind(T target) {
    target.layout_title_setting = null;
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.tv_withdraw_to_record = null;
    target.loadStatusView = null;
    target.tv_withdraw_point_no = null;
    target.linear_withdraw_ask = null;
    target.tv_withdraw_rule = null;
    target.edt_withdraw_for_amount = null;
    target.tv_withdraw_for_all = null;
    target.tv_withdraw_can_max = null;
    target.tv_withdraw_can_min = null;
    target.tv_withdraw_get_remind = null;
    target.tv_withdraw_change_account = null;
    target.tv_withdraw_alipay_account = null;
    target.tv_withdraw_alipay_name = null;
    target.tv_withdraw_commit = null;
  }
}
