/*
 * Contract for a brand main screen built on ListPageView. It exposes the screen's title text, logo
 * image, hosting fragment activity, tab layout and view pager.
 */
package com.zenvaren.shoppingguide.page.brand;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenvaren.shoppingguide.base.BaseFgActivity;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.lordatix.lib_view.tablayout.CustomTabLayout;

public interface BrandMainView extends ListPageView {

  TextView getTitleView();

  ImageView getLogoView();

  BaseFgActivity getBaseFgActivity();

  CustomTabLayout getTabLayout();

  HackyViewPager getViewPager();
}
