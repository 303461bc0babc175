/*
 * Extends ListPageView with accessors for a swipe-to-load container and recycler list, the host
 * activity, header, filter, tab and empty layouts, title, subtitle, count and date texts, an icon,
 * and a separate empty view typed only as View.
 */
package com.zenvaren.shoppingguide.page.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

public interface PointRecordView extends ListPageView {

    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getRecyclerView();

    BaseActivity getActivity();

    LinearLayout getHeaderLayout();

    LinearLayout getFilterLayout();

    LinearLayout getTabLayout();

    TextView getTitleText();

    TextView getSubtitleText();

    TextView getCountText();

    TextView getDateText();

    ImageView getIconView();

    LinearLayout getEmptyLayout();

    View getEmptyView();

}
