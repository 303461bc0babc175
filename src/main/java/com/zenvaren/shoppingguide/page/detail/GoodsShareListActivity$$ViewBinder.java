/*
 * Attaches the activity's views to its fields and click handlers. bind looks up each view by id in
 * source through the finder, casts it to the field's declared type and stores it on target. For
 * three of the ids it also installs a debouncing click listener that forwards to a method on
 * target. unbind sets the nine view fields back to null so the activity stops holding them, and
 * bind must run only once the layout is in place, since every lookup is required.
 */
package com.zenvaren.shoppingguide.page.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app1443381.R;

public class GoodsShareListActivity$$ViewBinder<T extends GoodsShareListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method in that failure message.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.tv_all_share_count, "field 'tvAllShareCount'");
    target.tvAllShareCount = finder.castView(view, R.id.tv_all_share_count, "field 'tvAllShareCount'");
    view = finder.findRequiredView(source, R.id.tv_all_share_count_month, "field 'tvAllShareCountMonth'");
    target.tvAllShareCountMonth = finder.castView(view, R.id.tv_all_share_count_month, "field 'tvAllShareCountMonth'");
    view = finder.findRequiredView(source, R.id.tv_reward_count, "field 'tvRewardCount'");
    target.tvRewardCount = finder.castView(view, R.id.tv_reward_count, "field 'tvRewardCount'");
    // This id is both a field and a click target, which is why its description names both the
    // field and the showDatePick method.
    view = finder.findRequiredView(source, R.id.tv_date_pick, "field 'tvDatePick' and method 'showDatePick'");
    target.tvDatePick = finder.castView(view, R.id.tv_date_pick, "field 'tvDatePick'");
    // The debouncing listener drops a tap that arrives before the previous click has been
    // dispatched, so a quick double tap opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showDatePick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statue_pick, "field 'tvStatuePick' and method 'showStatuePick'");
    target.tvStatuePick = finder.castView(view, R.id.tv_statue_pick, "field 'tvStatuePick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showStatuePick();
      }
    });
    // The header is bound only for its click, so no field receives it and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.layout_goods_share_list_header, "method 'onTipsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTipsClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.loadStatusView = null;
    target.tvAllShareCount = null;
    target.tvAllShareCountMonth = null;
    target.tvRewardCount = null;
    target.tvDatePick = null;
    target.tvStatuePick = null;
  }
}
