package com.zenvaren.shoppingguide.page.discount;

import com.lordatix.lib_view.tablayout.CustomTabLayout;
import com.zenvaren.shoppingguide.base.BaseFgActivity;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.HackyViewPager;

/**
 * 第二件折扣-分类页容器
 */
public interface DiscountAcView extends ListPageView {

    BaseFgActivity getHostActivity();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}
