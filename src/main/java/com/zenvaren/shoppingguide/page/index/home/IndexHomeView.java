package com.zenvaren.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.zenvaren.shoppingguide.widget.MyGridView;
import com.lordatix.lib_base.entity.HomeMsgBean;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.tablayout.CustomTabLayout;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.List;

/**
 * 首页-V层
 */
public interface IndexHomeView {

    TextView getSearchRecommendText();

    RelativeLayout getRelativeSignBase();

    LinearLayout getNotSignBase();

    LinearLayout getLinearSignBase();

    View getTitleStyle4Base();

    View getNotSignButton2();

    LinearLayout getNewSubBase();

    RelativeLayout getCategoryRoot();

    LinearLayout getSearchEditBorderLayout();

    LinearLayout getMsgBase();

    View getMsgPoint();

    LinearLayout getStrategyBase();

    LinearLayout getStrategySubBase();

    LinearLayout getStrategyButton();

    Activity getHostActivity();

    Fragment getFragment();

    LinearLayout getTopBase();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    MyGridView getCategoryGridView();

    LinearLayout getFloatBase();

    LinearLayout getFloatCloseView();

    SuperDraweeView getFloatImage();

    LoadStatusView getLoadStatusView();

    void showHomeMsg(List<HomeMsgBean> msgBeans);
}
