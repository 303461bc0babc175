/*
 * Empty-state row for a staggered grid of goods. When goods exist, updateLayout shrinks the row to
 * full width and 1 pixel high with the frame hidden. When the list is empty, it stretches the row
 * to fill the parent and shows the frame.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData;

import java.util.List;

public class HomeModulesEmptyRemindVH extends RecyclerView.ViewHolder {

  //页面
  private Activity activity;
  private Context context;
  //布局
  @Bind(R.id.frame_empty_base)
  FrameLayout frame_empty_base;

  public HomeModulesEmptyRemindVH(View itemView, Activity activity) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.activity = activity;
    this.context = this.activity.getApplicationContext();
  }

  /**
   * list_goods_data must not be null, or the size check throws. Each call sets new
   * StaggeredGridLayoutManager params on itemView, replacing the previous ones.
   */
  public void updateLayout(List<MGoodsData> list_goods_data) {
    if (list_goods_data.size() > 0) {
      StaggeredGridLayoutManager.LayoutParams params =
          new StaggeredGridLayoutManager.LayoutParams(
              StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, 1);
      itemView.setLayoutParams(params);
      frame_empty_base.setVisibility(View.GONE);
    } else {
      final StaggeredGridLayoutManager.LayoutParams params =
          new StaggeredGridLayoutManager.LayoutParams(
              StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT);
      itemView.setLayoutParams(params);
      frame_empty_base.setVisibility(View.VISIBLE);
    }
  }
}
