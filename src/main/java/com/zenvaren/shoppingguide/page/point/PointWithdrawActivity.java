/*
 * Runs the points-withdrawal screen from activity_point_withdraw. initView creates a
 * PointWithdrawPresenter around this activity, and initData sets the title, wires the back control
 * and retry listener, then asks the presenter to bind events. Every resume asks the presenter to
 * reload withdrawal info; the presenter reaches the widgets through the PointWithdrawView getters
 * and reports progress through the loading and error callbacks, which switch the load-status view.
 */
package com.zenvaren.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.point.withdraw.PointWithdrawContract;
import com.zenvaren.shoppingguide.page.point.withdraw.PointWithdrawPresenter;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.edittext.CleanableEditText;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * 提现至支付宝 页面
 * 使用自定义的状态栏
 */

public class PointWithdrawActivity extends BaseActivity
        implements PointWithdrawView {

    /**
     * Set in initView and used by initData, onResume and the retry click, so initView has to run
     * before any of them.
     */
    private PointWithdrawContract presenter;

    // 获取控件
    @Bind(R.id.layout_title_setting)
    RelativeLayout layout_title_setting;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.tv_withdraw_to_record)
    TextView tv_withdraw_to_record;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.tv_withdraw_point_no)
    TextView tv_withdraw_point_no;
    @Bind(R.id.linear_withdraw_ask)
    LinearLayout linear_withdraw_ask;
    @Bind(R.id.tv_withdraw_rule)
    TextView tv_withdraw_rule;
    @Bind(R.id.edt_withdraw_for_amount)
    CleanableEditText edt_withdraw_for_amount;
    @Bind(R.id.tv_withdraw_for_all)
    TextView tv_withdraw_for_all;
    @Bind(R.id.tv_withdraw_can_max)
    TextView tv_withdraw_can_max;
    @Bind(R.id.tv_withdraw_can_min)
    TextView tv_withdraw_can_min;
    @Bind(R.id.tv_withdraw_get_remind)
    TextView tv_withdraw_get_remind;
    @Bind(R.id.tv_withdraw_change_account)
    TextView tv_withdraw_change_account;
    @Bind(R.id.tv_withdraw_alipay_account)
    TextView tv_withdraw_alipay_account;
    @Bind(R.id.tv_withdraw_alipay_name)
    TextView tv_withdraw_alipay_name;
    @Bind(R.id.tv_withdraw_commit)
    TextView tv_withdraw_commit;

    /**
     * Holds a placeholder until initData overwrites it just before it is shown in tv_top_title.
     */
    private String title = "Title";// 标题

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_withdraw;
    }

    @Override
    public void initView() {
        presenter = new PointWithdrawPresenter(this);
    }

    /**
     * In this file the activity registers itself as click listener only on linear_left_back, so
     * only the back case is handled; other ids reach default and do nothing.
     */
    @Override
    public void onClick(View v) {// 控件点击响应事件
        switch (v.getId()) {
            case R.id.linear_left_back:// 返回
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Closes the screen; onClick routes the back control through this method, so changing it
     * changes what back does.
     */
    @Override
    public void loadData() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reloads on every resume, not only the first, so values changed elsewhere appear when the
     * user returns; any exception from the reload is caught and dropped so super.onResume still
     * runs.
     */
    @Override
    protected void onResume() {
        try {
            presenter.loadWithdrawInfo();// 刷新数据
        } catch (Exception e) {
        }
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

    /**
     * Needs the bound fields and the presenter in place, since it writes to tv_top_title and
     * linear_left_back and calls the presenter directly; bindEvents comes last, after title and
     * back handler are set.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 导航栏颜色设置
        ImmersiveBarUtils.setImmersiveTitleBar(this, layout_title_setting, true);
        title = "积分提现";
        // 标题栏文字
        tv_top_title.setText(title);
        linear_left_back.setOnClickListener(this);
        initRetryListener();// 加载状态重试点击监听
        presenter.bindEvents();// 控件事件绑定
    }

    /**
     * The getters below return the bound widgets as they are; each holds null before binding and
     * after the binder's unbind clears it.
     */
    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public TextView getRecordButton() {
        return tv_withdraw_to_record;
    }

    @Override
    public TextView getPointNoText() {
        return tv_withdraw_point_no;
    }

    @Override
    public LinearLayout getAskLayout() {
        return linear_withdraw_ask;
    }

    @Override
    public TextView getRuleText() {
        return tv_withdraw_rule;
    }

    @Override
    public CleanableEditText getAmountInput() {
        return edt_withdraw_for_amount;
    }

    @Override
    public TextView getAllButton() {
        return tv_withdraw_for_all;
    }

    @Override
    public TextView getMaxText() {
        return tv_withdraw_can_max;
    }

    @Override
    public TextView getMinText() {
        return tv_withdraw_can_min;
    }

    @Override
    public TextView getRemindText() {
        return tv_withdraw_get_remind;
    }

    @Override
    public TextView getChangeAccountButton() {
        return tv_withdraw_change_account;
    }

    @Override
    public TextView getAlipayAccountText() {
        return tv_withdraw_alipay_account;
    }

    @Override
    public TextView getAlipayNameView() {
        return tv_withdraw_alipay_name;
    }

    @Override
    public TextView getCommitButton() {
        return tv_withdraw_commit;
    }

    /**
     * Each state method checks loadStatusView for null first, so a call that arrives while the
     * view is not bound does nothing instead of throwing.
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

    /**
     * A retry tap repeats the same loadWithdrawInfo call that onResume makes.
     */
    @Override
    public void initRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(v -> presenter.loadWithdrawInfo());
        }
    }
}
