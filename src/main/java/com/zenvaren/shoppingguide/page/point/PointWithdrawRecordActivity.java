/*
 * Shows the points-withdrawal record list from activity_point_withdraw_record. initView creates a
 * PointWithdrawRecordPresenter around this activity, and initData sets the title, wires the back,
 * retry and refresh listeners, then calls presenter.start. The presenter fills the count text and
 * list through the PointWithdrawRecordView getters; unlike the withdrawal screen, nothing reloads
 * on resume.
 */
package com.zenvaren.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.point.withdraw.PointWithdrawRecordContract;
import com.zenvaren.shoppingguide.page.point.withdraw.PointWithdrawRecordPresenter;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * 提现记录
 * 使用自定义的状态栏
 */

public class PointWithdrawRecordActivity extends BaseActivity
        implements OnRefreshListener, PointWithdrawRecordView {

    /**
     * Created in initView and used by initData, onRefresh and the retry click, so those calls need
     * initView to have run first.
     */
    private PointWithdrawRecordContract presenter;

    // 获取控件
    @Bind(R.id.layout_title_norm)
    LinearLayout layout_title_norm;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.tv_point_withdraw_sum)
    TextView tv_point_withdraw_sum;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipe_target;

    private String title = "Title";// 标题

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_withdraw_record;
    }

    @Override
    public void initView() {
        presenter = new PointWithdrawRecordPresenter(this);
    }

    @Override
    public void onClick(View v) {// 控件点击响应事件
        switch (v.getId()) {
            case R.id.linear_left_back:// 返回键
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Closes the screen; the back control in onClick goes through here.
     */
    @Override
    public void loadData() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 导航栏颜色设置
        ImmersiveBarUtils.setTitleBar(this, layout_title_norm, false);
        title = "提现记录";
        // 标题栏文字
        tv_top_title.setText(title);
        // 点击事件监听
        linear_left_back.setOnClickListener(this);
        initRetryListener();// 加载状态重试点击监听
        // The listener is registered, but pull-to-refresh is switched off on the next line, so a
        // pull gesture does not start onRefresh while it stays disabled.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setRefreshEnabled(false);// 禁止下拉刷新
        // Called last, once the title, back handler and retry listener are set, so any loading it
        // starts can report through a ready load-status view.
        presenter.start();
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public TextView getCountText() {
        return tv_point_withdraw_sum;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return swipe_target;
    }

    /**
     * Passes 70001 to loadRecords, while the retry path passes 70002; the value reaches the
     * presenter unchanged, so keep the two call sites distinct.
     */
    @Override
    public void onRefresh() {
        presenter.loadRecords(70001);
    }

    /**
     * Each state method null-checks loadStatusView, so calls made while it is not bound are
     * ignored.
     */
    @Override
    public void showLoading(String type) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void onError(Throwable err) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void onNetError() {
        if (loadStatusView != null) {
            loadStatusView.showNetError();
        }
    }

    @Override
    public void initRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(v -> presenter.loadRecords(70002));
        }
    }
}
