package com.zenvaren.shoppingguide.page.index.personal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.personal.presenter.PersonalCenterContract;
import com.zenvaren.shoppingguide.page.index.personal.presenter.PersonalCenterPresenter;
import com.zenvaren.shoppingguide.widget.MyGridView;
import com.lordatix.lib_base.mvp.BaseFragment;

/**
 * 首页底部Tab-个人中心：头像昵称、签到、积分与收益、订单收藏足迹、推广工具、活动、工具
 */
public class IndexPersonalCenterFragment extends BaseFragment implements PersonalCenterView {

    private PersonalCenterContract presenter;

    public static IndexPersonalCenterFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalCenterFragment fragment = new IndexPersonalCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean onKeyBack(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_personal_center, container, false);
    }

    @Override
    protected void initData() {
        presenter = new PersonalCenterPresenter(this);
        presenter.init();
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.refresh();
        }
    }

    private <T extends View> T find(int id) {
        return (T) rootView.findViewById(id);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public RelativeLayout getHeaderLayout() {
        return find(R.id.relative_personal_header);
    }

    @Override
    public ImageView getHeadImage() {
        return find(R.id.image_personal_head);
    }

    @Override
    public TextView getNicknameText() {
        return find(R.id.tv_personal_nickname);
    }

    @Override
    public TextView getUserIntegralText() {
        return find(R.id.tv_personal_integral);
    }

    @Override
    public View getSignBgView() {
        return find(R.id.v_personal_sign_bg);
    }

    @Override
    public View getSignView() {
        return find(R.id.linear_personal_sign);
    }

    @Override
    public View getSignLayout() {
        return find(R.id.linear_personal_sign_click);
    }

    @Override
    public TextView getSignDaysText() {
        return find(R.id.tv_personal_sign_days);
    }

    @Override
    public TextView getSignHintText() {
        return find(R.id.tv_personal_sign_hint);
    }

    @Override
    public ImageView getSignRemindIcon() {
        return find(R.id.image_personal_sign_remind);
    }

    @Override
    public TextView getMonthText() {
        return find(R.id.tv_personal_month);
    }

    @Override
    public TextView getLastMonthText() {
        return find(R.id.tv_personal_last_month);
    }

    @Override
    public View getWithdrawButton() {
        return find(R.id.tv_personal_withdraw);
    }

    @Override
    public View getMallButton() {
        return find(R.id.tv_personal_mall);
    }

    @Override
    public View getOrdersView() {
        return find(R.id.tv_personal_orders);
    }

    @Override
    public View getCollectView() {
        return find(R.id.tv_personal_collect);
    }

    @Override
    public View getBrowseView() {
        return find(R.id.tv_personal_browse);
    }

    @Override
    public View getAboutButton() {
        return find(R.id.tv_personal_about);
    }

    @Override
    public LinearLayout getBannerContainer() {
        return find(R.id.linear_personal_banner);
    }

    @Override
    public ImageView getBannerImage() {
        return find(R.id.image_personal_banner);
    }

    @Override
    public LinearLayout getTkConfigContainer() {
        return find(R.id.linear_personal_tk_config);
    }

    @Override
    public MyGridView getTkConfigRecycler() {
        return find(R.id.grid_personal_tk_config);
    }

    @Override
    public LinearLayout getActivityContainer() {
        return find(R.id.linear_personal_activity);
    }

    @Override
    public MyGridView getActivityRecycler() {
        return find(R.id.grid_personal_activity);
    }

    @Override
    public LinearLayout getToolsContainer() {
        return find(R.id.linear_personal_tools);
    }

    @Override
    public MyGridView getToolsRecycler() {
        return find(R.id.grid_personal_tools);
    }

    @Override
    public LinearLayout getSkeletonContainer() {
        return find(R.id.linear_personal_skeleton);
    }
}
