package com.zenvaren.shoppingguide.page.index.personal;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.widget.MyGridView;

/**
 * 个人中心-V层
 */
public interface PersonalCenterView {

    Activity getActivity();

    Fragment getFragment();

    RelativeLayout getHeaderLayout();

    ImageView getHeadImage();

    TextView getNicknameText();

    TextView getUserIntegralText();

    View getSignBgView();

    View getSignView();

    View getSignLayout();

    TextView getSignDaysText();

    TextView getSignHintText();

    ImageView getSignRemindIcon();

    TextView getMonthText();

    TextView getLastMonthText();

    View getWithdrawButton();

    View getMallButton();

    View getOrdersView();

    View getCollectView();

    View getBrowseView();

    View getAboutButton();

    LinearLayout getBannerContainer();

    ImageView getBannerImage();

    LinearLayout getTkConfigContainer();

    MyGridView getTkConfigRecycler();

    LinearLayout getActivityContainer();

    MyGridView getActivityRecycler();

    LinearLayout getToolsContainer();

    MyGridView getToolsRecycler();

    LinearLayout getSkeletonContainer();
}
