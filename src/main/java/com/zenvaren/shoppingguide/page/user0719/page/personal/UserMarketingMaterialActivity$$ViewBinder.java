/*
 * Binds seven views from the inflated layout into the @Bind fields of
 * UserMarketingMaterialActivity, and clears them again on unbind. bind must run before the
 * activity touches any of these fields.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class UserMarketingMaterialActivity$$ViewBinder<T extends UserMarketingMaterialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in the source and cast to the field's declared type.
   * findRequiredView throws if the id is absent, and the quoted field name is used only in that
   * error message. A layout that lacks any of these ids therefore fails when bind runs, not later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.user_img_mat_content1, "field 'user_img_mat_content1'");
    target.user_img_mat_content1 = finder.castView(view, R.id.user_img_mat_content1, "field 'user_img_mat_content1'");
    view = finder.findRequiredView(source, R.id.user_img_mat_content_strategy_enter, "field 'user_img_mat_content_strategy_enter'");
    target.user_img_mat_content_strategy_enter = finder.castView(view, R.id.user_img_mat_content_strategy_enter, "field 'user_img_mat_content_strategy_enter'");
    view = finder.findRequiredView(source, R.id.user_img_mat_content2, "field 'user_img_mat_content2'");
    target.user_img_mat_content2 = finder.castView(view, R.id.user_img_mat_content2, "field 'user_img_mat_content2'");
    view = finder.findRequiredView(source, R.id.user_linear_mat_baidu_cloud, "field 'user_linear_mat_baidu_cloud'");
    target.user_linear_mat_baidu_cloud = finder.castView(view, R.id.user_linear_mat_baidu_cloud, "field 'user_linear_mat_baidu_cloud'");
    view = finder.findRequiredView(source, R.id.user_tv_mat_baidu_cloud, "field 'user_tv_mat_baidu_cloud'");
    target.user_tv_mat_baidu_cloud = finder.castView(view, R.id.user_tv_mat_baidu_cloud, "field 'user_tv_mat_baidu_cloud'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no reference to the views. Any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.topBar = null;
    target.loadStatusView = null;
    target.user_img_mat_content1 = null;
    target.user_img_mat_content_strategy_enter = null;
    target.user_img_mat_content2 = null;
    target.user_linear_mat_baidu_cloud = null;
    target.user_tv_mat_baidu_cloud = null;
  }
}
