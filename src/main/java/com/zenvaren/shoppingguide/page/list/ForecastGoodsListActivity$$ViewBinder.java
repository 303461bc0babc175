/*
 * Fills the twelve view fields of ForecastGoodsListActivity from its layout and clears them on
 * unbind. bind resolves each id through findRequiredView, which fails and reports the quoted field
 * name when the id is missing, then casts the view to the declared field type. unbind nulls the
 * same twelve fields, so the activity keeps no views after it.
 */
package com.zenvaren.shoppingguide.page.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.GoodsListOrderByView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class ForecastGoodsListActivity$$ViewBinder<T extends ForecastGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvGoodsListTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'"), R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    // Compared with the API list binder, this one also binds the back arrow image and the order-by
    // view, and both have to exist in activity_goods_list or binding fails.
    target.imageLeftBack = finder.castView((View) finder.findRequiredView(source, R.id.image_left_back, "field 'imageLeftBack'"), R.id.image_left_back, "field 'imageLeftBack'");
    // linearRightBack takes the linear_left_back id, the one the activity's onClick treats as the
    // back button.
    target.linearRightBack = finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linearRightBack'"), R.id.linear_left_back, "field 'linearRightBack'");
    // castView converts to the field's type, so the view under order_view_goods_list has to be a
    // GoodsListOrderByView; a view of another class makes binding fail.
    target.orderByView = finder.castView((View) finder.findRequiredView(source, R.id.order_view_goods_list, "field 'orderByView'"), R.id.order_view_goods_list, "field 'orderByView'");
    target.loadStatusView = finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
    target.mSwipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // swipe_target is the id SwipeToLoadLayout looks for as its scrolling content, which is why
    // the list sits under it.
    target.recyclerGoodsList = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
    target.relativeFloatBtn = finder.castView((View) finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'"), R.id.relative_float_btn, "field 'relativeFloatBtn'");
    target.linearFloatBtnNum = finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'"), R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    target.tvFloatBtnNumCurrent = finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'"), R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'"), R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    target.linearFloatBtnToTop = finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
  }

  @Override
  public void unbind(T target) {
    target.tvGoodsListTitle = null;
    target.imageLeftBack = null;
    target.linearRightBack = null;
    target.orderByView = null;
    // After this, loadStatusView is null, and the activity's show methods check for that.
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.recyclerGoodsList = null;
    target.relativeFloatBtn = null;
    target.linearFloatBtnNum = null;
    target.tvFloatBtnNumCurrent = null;
    target.tvFloatBtnNumTotal = null;
    target.linearFloatBtnToTop = null;
  }
}
