/*
 * Copies the twelve required views of the feedback layout into PersonalFbActivity's fields and
 * clears them on unbind. bind runs one lookup and one cast per field, in the same order the
 * activity declares them. unbind nulls exactly the fields that bind set, so the activity holds no
 * view reference after unbinding.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.edittext.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PersonalFbActivity$$ViewBinder<T extends com.zenvaren.shoppingguide.page.personal.setting.PersonalFbActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required. An absent id stops the bind with an error that names the quoted
    // field, and a view of another class fails at castView instead.
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.linear_grid_fb_category_base, "field 'linear_grid_fb_category_base'");
    target.linear_grid_fb_category_base = finder.castView(view, R.id.linear_grid_fb_category_base, "field 'linear_grid_fb_category_base'");
    view = finder.findRequiredView(source, R.id.grid_fb_category, "field 'grid_fb_category'");
    // castView takes its result type from the field, so the view at grid_fb_category has to be a
    // GridView.
    target.grid_fb_category = finder.castView(view, R.id.grid_fb_category, "field 'grid_fb_category'");
    view = finder.findRequiredView(source, R.id.linear_fb_error_goods_info, "field 'linear_fb_error_goods_info'");
    target.linear_fb_error_goods_info = finder.castView(view, R.id.linear_fb_error_goods_info, "field 'linear_fb_error_goods_info'");
    view = finder.findRequiredView(source, R.id.tv_fb_error_goods_name, "field 'tv_fb_error_goods_name'");
    target.tv_fb_error_goods_name = finder.castView(view, R.id.tv_fb_error_goods_name, "field 'tv_fb_error_goods_name'");
    view = finder.findRequiredView(source, R.id.flowlayout_fb_goods_error_category, "field 'flowlayout_fb_goods_error_category'");
    // The flow layout field needs a TagFlowLayout at this id; castView fails on any other class.
    target.flowlayout_fb_goods_error_category = finder.castView(view, R.id.flowlayout_fb_goods_error_category, "field 'flowlayout_fb_goods_error_category'");
    view = finder.findRequiredView(source, R.id.edt_feedback_detail, "field 'edtFeedbackDetail'");
    target.edtFeedbackDetail = finder.castView(view, R.id.edt_feedback_detail, "field 'edtFeedbackDetail'");
    view = finder.findRequiredView(source, R.id.tv_feedback_detail_length, "field 'tvFeedbackDetailLength'");
    target.tvFeedbackDetailLength = finder.castView(view, R.id.tv_feedback_detail_length, "field 'tvFeedbackDetailLength'");
    view = finder.findRequiredView(source, R.id.edt_feedback_email, "field 'edtFeedbackEmail'");
    // edtFeedbackEmail is typed CleanableEditText, so the layout must use that widget at this id
    // and not a plain EditText.
    target.edtFeedbackEmail = finder.castView(view, R.id.edt_feedback_email, "field 'edtFeedbackEmail'");
    view = finder.findRequiredView(source, R.id.btn_feedback_commit, "field 'btnFeedbackCommit'");
    target.btnFeedbackCommit = finder.castView(view, R.id.btn_feedback_commit, "field 'btnFeedbackCommit'");
    view = finder.findRequiredView(source, R.id.layout_feedback_title, "field 'layout_feedback_title'");
    // The title bar container is bound last; the activity's initData passes it to
    // ImmersiveBarUtils.
    target.layout_feedback_title = finder.castView(view, R.id.layout_feedback_title, "field 'layout_feedback_title'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, any use of these fields on the target sees null.
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.linear_grid_fb_category_base = null;
    target.grid_fb_category = null;
    target.linear_fb_error_goods_info = null;
    target.tv_fb_error_goods_name = null;
    target.flowlayout_fb_goods_error_category = null;
    target.edtFeedbackDetail = null;
    target.tvFeedbackDetailLength = null;
    target.edtFeedbackEmail = null;
    target.btnFeedbackCommit = null;
    target.layout_feedback_title = null;
  }
}
