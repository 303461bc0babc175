/*
 * Holds an empty-state row that binds its frame view on construction and keeps the activity and
 * its application context. refresh changes nothing, so the row shows whatever its layout defines.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class HomeModulesEmptyVH extends RecyclerView.ViewHolder {

  //页面
  private Activity activity;
  private Context context;
  //布局
  @Bind(R.id.frame_empty_base)
  FrameLayout frame_empty_base;

  public HomeModulesEmptyVH(View itemView, Activity activity) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.activity = activity;
    this.context = this.activity.getApplicationContext();
  }

  public void refresh() {
    // 无需刷新内容
  }
}
