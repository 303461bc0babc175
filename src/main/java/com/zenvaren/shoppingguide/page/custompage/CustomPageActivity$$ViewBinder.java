/*
 * Attaches the activity's view fields to views found in a layout source, and detaches them again.
 * bind looks up each id through the ButterKnife Finder. findRequiredView fails when an id is
 * missing, and the string names the field in that failure. castView converts the found view to the
 * field's declared type. unbind sets to null each of the thirteen fields that bind assigned, so
 * bind must run before the fields are used and unbind after the last use.
 */
package com.zenvaren.shoppingguide.page.custompage;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class CustomPageActivity$$ViewBinder<T extends CustomPageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.view_top_bar_fix = finder.findRequiredView(source, R.id.view_top_bar_fix, "field 'view_top_bar_fix'");
    target.view_title_bar_fix = finder.findRequiredView(source, R.id.view_title_bar_fix, "field 'view_title_bar_fix'");
    // castView is used only where the field's type is narrower than View; fields declared as plain
    // View, such as the two fix views, take the result of findRequiredView directly.
    target.relative_goods_detail_top_base = finder.castView(finder.findRequiredView(source, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'"), R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
    // The id and the field have different names here: the view comes from R.id.coustom_title,
    // while the message names the field titleTx.
    target.titleTx = finder.castView(finder.findRequiredView(source, R.id.coustom_title, "field 'titleTx'"), R.id.coustom_title, "field 'titleTx'");
    target.relative_title_back = finder.castView(finder.findRequiredView(source, R.id.relative_title_back, "field 'relative_title_back'"), R.id.relative_title_back, "field 'relative_title_back'");
    target.viewTitleLeftBac = finder.findRequiredView(source, R.id.view_title_left_bac, "field 'viewTitleLeftBac'");
    target.imageTitleLeft = finder.castView(finder.findRequiredView(source, R.id.image_title_left, "field 'imageTitleLeft'"), R.id.image_title_left, "field 'imageTitleLeft'");
    target.loadStatusView = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
    target.recycler_goods_detail = finder.castView(finder.findRequiredView(source, R.id.recycler_goods_detail, "field 'recycler_goods_detail'"), R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
    target.viewRoot = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.relative_have_no_data = finder.castView(finder.findRequiredView(source, R.id.relative_have_no_data, "field 'relative_have_no_data'"), R.id.relative_have_no_data, "field 'relative_have_no_data'");
    target.recycler_rec_no_data = finder.castView(finder.findRequiredView(source, R.id.recycler_rec_no_data, "field 'recycler_rec_no_data'"), R.id.recycler_rec_no_data, "field 'recycler_rec_no_data'");
    target.linear_detail_no_date_top_home = finder.castView(finder.findRequiredView(source, R.id.linear_detail_no_date_top_home, "field 'linear_detail_no_date_top_home'"), R.id.linear_detail_no_date_top_home, "field 'linear_detail_no_date_top_home'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views; any access after unbind
    // sees null.
    target.view_top_bar_fix = null;
    target.view_title_bar_fix = null;
    target.relative_goods_detail_top_base = null;
    target.titleTx = null;
    target.relative_title_back = null;
    target.viewTitleLeftBac = null;
    target.imageTitleLeft = null;
    target.loadStatusView = null;
    target.recycler_goods_detail = null;
    target.viewRoot = null;
    target.relative_have_no_data = null;
    target.recycler_rec_no_data = null;
    target.linear_detail_no_date_top_home = null;
  }
}
