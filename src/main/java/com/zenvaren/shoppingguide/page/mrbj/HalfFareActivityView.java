/*
 * Declares what the daily half-price host screen exposes to its presenter: the tab strip, the
 * pager, the host activity, the launch intent and the tab background layout, along with the
 * list-page loading states.
 */
package com.zenvaren.shoppingguide.page.mrbj;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.zenvaren.shoppingguide.base.BaseFgActivity;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.lordatix.lib_view.tablayout.CustomTabLayout;

public interface HalfFareActivityView extends ListPageView {

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    BaseFgActivity getHostActivity();

    Intent getLaunchIntent();

    RelativeLayout getTabBackgroundLayout();

}
