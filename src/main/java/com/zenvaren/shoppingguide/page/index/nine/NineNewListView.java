/*
 * Lists what the nine new list presenter needs from a tab page beyond ListPageView. That is the
 * host activity, list, tab bean and stat tag, the float button widgets, and an initFloatView hook.
 */
package com.zenvaren.shoppingguide.page.index.nine;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

public interface NineNewListView extends ListPageView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    NineNewTabBean getTabBean();

    String getStatTag();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    TextView getFloatCurrentText();

    TextView getFloatTotalText();

    LinearLayout getFloatToTopLayout();

    void initFloatView();
}
