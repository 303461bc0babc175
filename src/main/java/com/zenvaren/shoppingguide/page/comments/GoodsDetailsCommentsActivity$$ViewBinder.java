/*
 * Binds eighteen views of GoodsDetailsCommentsActivity to its fields and attaches click handlers
 * for the home and share entries. bind looks each id up in the inflated activity view and casts it
 * to the field's type. For two of the ids it also routes clicks to the activity's goHome and share
 * methods. unbind nulls every field that bind set.
 */
package com.zenvaren.shoppingguide.page.comments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app1443381.R;

public class GoodsDetailsCommentsActivity$$ViewBinder<T extends GoodsDetailsCommentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view by id and stores the
    // cast result.
    View view;
    // Every lookup is required: an id missing from the layout makes findRequiredView fail with the
    // quoted description, so layout edits must keep all these ids.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    // The description names both the field and the goHome method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_home, "field 'linearDetailBottomHome' and method 'goHome'");
    target.linearDetailBottomHome = finder.castView(view, R.id.linear_detail_bottom_home, "field 'linearDetailBottomHome'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap runs goHome only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this anonymous listener can call into the activity when clicked.
        target.goHome();
      }
    });
    // These views get no listeners here; only the home and share views have click handlers in this
    // binder.
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_new_price_base, "field 'linearDetailBottomNewPriceBase'");
    target.linearDetailBottomNewPriceBase = finder.castView(view, R.id.linear_detail_bottom_new_price_base, "field 'linearDetailBottomNewPriceBase'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_price, "field 'tvDetailBottomNewGoodsPrice'");
    target.tvDetailBottomNewGoodsPrice = finder.castView(view, R.id.tv_detail_bottom_new_goods_price, "field 'tvDetailBottomNewGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_origin_price, "field 'tvDetailBottomNewGoodsOriginPrice'");
    target.tvDetailBottomNewGoodsOriginPrice = finder.castView(view, R.id.tv_detail_bottom_new_goods_origin_price, "field 'tvDetailBottomNewGoodsOriginPrice'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_price_remind, "field 'tvDetailBottomNewGoodsPriceRemind'");
    target.tvDetailBottomNewGoodsPriceRemind = finder.castView(view, R.id.tv_detail_bottom_new_goods_price_remind, "field 'tvDetailBottomNewGoodsPriceRemind'");
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_new_to_buy, "field 'linearDetailBottomNewToBuy'");
    target.linearDetailBottomNewToBuy = finder.castView(view, R.id.linear_detail_bottom_new_to_buy, "field 'linearDetailBottomNewToBuy'");
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_ing_base, "field 'linearDetailBottomIngBase'");
    target.linearDetailBottomIngBase = finder.castView(view, R.id.linear_detail_bottom_ing_base, "field 'linearDetailBottomIngBase'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_not_start_remind, "field 'tvDetailBottomNotStartRemind'");
    target.tvDetailBottomNotStartRemind = finder.castView(view, R.id.tv_detail_bottom_not_start_remind, "field 'tvDetailBottomNotStartRemind'");
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_not_start, "field 'linearDetailBottomNotStart'");
    target.linearDetailBottomNotStart = finder.castView(view, R.id.linear_detail_bottom_not_start, "field 'linearDetailBottomNotStart'");
    view = finder.findRequiredView(source, R.id.v_detail_bottom_share_intro, "field 'vDetailBottomShareIntro'");
    // Assigned without castView because the field takes a plain View, so no type check is needed.
    target.vDetailBottomShareIntro = view;
    view = finder.findRequiredView(source, R.id.img_detail_bottom_collect, "field 'imgDetailBottomCollect'");
    target.imgDetailBottomCollect = finder.castView(view, R.id.img_detail_bottom_collect, "field 'imgDetailBottomCollect'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_collect, "field 'tvDetailBottomCollect'");
    target.tvDetailBottomCollect = finder.castView(view, R.id.tv_detail_bottom_collect, "field 'tvDetailBottomCollect'");
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_collect, "field 'linearDetailBottomCollect'");
    target.linearDetailBottomCollect = finder.castView(view, R.id.linear_detail_bottom_collect, "field 'linearDetailBottomCollect'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_share_rebate, "field 'tvDetailBottomShareRebate'");
    target.tvDetailBottomShareRebate = finder.castView(view, R.id.tv_detail_bottom_share_rebate, "field 'tvDetailBottomShareRebate'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_new_share_remind, "field 'tvDetailBottomNewShareRemind'");
    target.tvDetailBottomNewShareRemind = finder.castView(view, R.id.tv_detail_bottom_new_share_remind, "field 'tvDetailBottomNewShareRemind'");
    view = finder.findRequiredView(source, R.id.img_detail_bottom_new_share_remind, "field 'imgDetailBottomNewShareRemind'");
    target.imgDetailBottomNewShareRemind = finder.castView(view, R.id.img_detail_bottom_new_share_remind, "field 'imgDetailBottomNewShareRemind'");
    // Same pattern as home: one view is both a field and the source of share clicks.
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_new_share, "field 'linearDetailBottomNewShare' and method 'share'");
    target.linearDetailBottomNewShare = finder.castView(view, R.id.linear_detail_bottom_new_share, "field 'linearDetailBottomNewShare'");
    // Debounced like the home handler, so rapid taps call share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  /**
   * unbind touches only fields, so calling it on a target that was never bound just writes nulls.
   */
  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's hold on its views; the listeners set in bind stay
    // on the views themselves.
    target.topBar = null;
    target.linearDetailBottomHome = null;
    target.linearDetailBottomNewPriceBase = null;
    target.tvDetailBottomNewGoodsPrice = null;
    target.tvDetailBottomNewGoodsOriginPrice = null;
    target.tvDetailBottomNewGoodsPriceRemind = null;
    target.linearDetailBottomNewToBuy = null;
    target.linearDetailBottomIngBase = null;
    target.tvDetailBottomNotStartRemind = null;
    target.linearDetailBottomNotStart = null;
    target.vDetailBottomShareIntro = null;
    target.imgDetailBottomCollect = null;
    target.tvDetailBottomCollect = null;
    target.linearDetailBottomCollect = null;
    target.tvDetailBottomShareRebate = null;
    target.tvDetailBottomNewShareRemind = null;
    target.imgDetailBottomNewShareRemind = null;
    target.linearDetailBottomNewShare = null;
  }
}
