package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.lordatix.lib_view.tablayout.CustomTabLayout;

/**
 * Gives GuidePresenterImpl the HackyViewPager it fills with intro images and the CustomTabLayout
 * it links to that pager, plus the activity and the content and title layouts.
 */
public interface TabPagerView {
	/**
	 * ViewPager
	 *
	 * @return component
	 */
	HackyViewPager getViewPager();

	/**
	 * TabLayout
	 *
	 * @return component
	 */
	CustomTabLayout getTabLayout();

	/**
	 * Activity
	 *
	 * @return activity
	 */
	Activity getActivity();

	/**
	 * ContentLayout
	 */
	LinearLayout getContentLayout();

	/**
	 * TitleLayout
	 */
	RelativeLayout getTitleLayout();

}
