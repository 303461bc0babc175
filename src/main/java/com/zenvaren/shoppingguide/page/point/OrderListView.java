/*
 * Extends ListPageView with the widgets of a tabbed screen: an indicator, a view pager, a marquee
 * title, and header, content, empty, tab and bottom layouts.
 */
package com.zenvaren.shoppingguide.page.point;

import android.widget.LinearLayout;

import com.zenvaren.shoppingguide.base.BaseFgActivity;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.lordatix.lib_view.MarqueeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface OrderListView extends ListPageView {
    BaseFgActivity getActivity();

    MagicIndicator getIndicator();

    HackyViewPager getViewPager();

    MarqueeTextView getTitleText();

    LinearLayout getBottomLayout();

    LinearLayout getHeaderLayout();

    LinearLayout getContentLayout();

    LinearLayout getEmptyLayout();

    LinearLayout getTabLayout();

    /**
     * Returns the support-library v4 FragmentManager, written out in full, so implementers must
     * not return android.app.FragmentManager.
     */
    android.support.v4.app.FragmentManager getFragmentManager();
}
