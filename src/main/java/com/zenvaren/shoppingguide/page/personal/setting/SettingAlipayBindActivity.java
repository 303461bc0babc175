/*
 * Runs the Alipay binding screen on the PasswordView contract. initView creates an
 * AlipayBindPresenter. initData sets the title and the back listener, calls changePassword on the
 * presenter, then styles the title bar. onDestroy releases the presenter. The presenter reaches
 * the name, account, phone and code inputs and the code and binding views through the PasswordView
 * getters, which map these fields onto password-named roles.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.personal.setting.presenter.AlipayBindPresenter;
import com.zenvaren.shoppingguide.page.personal.setting.presenter.PasswordPresenter;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.edittext.CleanableEditText;

/**
 * 描述：绑定支付宝
 */

public class SettingAlipayBindActivity extends BaseActivity implements PasswordView {

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.edt_alipay_real_name)
    CleanableEditText edt_alipay_real_name;
    @Bind(R.id.edt_alipay_account)
    CleanableEditText edt_alipay_account;
    @Bind(R.id.edt_alipay_phone)
    CleanableEditText edt_alipay_phone;
    @Bind(R.id.edt_alipay_verification_code)
    CleanableEditText edt_alipay_verification_code;
    @Bind(R.id.linear_alipay_get_code)
    LinearLayout linear_alipay_get_code;
    @Bind(R.id.tv_alipay_get_code)
    TextView tv_alipay_get_code;
    @Bind(R.id.tv_alipay_binding)
    TextView tv_alipay_binding;
    @Bind(R.id.layout_title_setting)
    LinearLayout layout_title_setting;

    /**
     * Assigned only in initView, and both initData and onDestroy dereference it, so initView has
     * to run before either of them.
     */
    private PasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the content view in place; all @Bind fields are required.
        ButterKnife.bind(this);
    }
    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_setting_alipay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTopTitle.setText("绑定支付宝");
        linearLeftBack.setOnClickListener(this);
        // Hands control to the presenter once the title text and the back listener are set.
        presenter.changePassword();
        ImmersiveBarUtils.setTitleBarStyle(this, layout_title_setting, false);
    }

    @Override
    public void initView() {
        presenter = new AlipayBindPresenter(this);
    }

    @Override
    public void loadData() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                loadData();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        // Called before the base class's onDestroy; if initView never created the presenter, this
        // line throws NullPointerException.
        presenter.release();
        super.onDestroy();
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
    public io.reactivex.disposables.CompositeDisposable getLifecycleProvider() {
        return disposables;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getLaunchIntent() {
        // intent is inherited from BaseActivity; this class does not declare it.
        return intent;
    }

    @Override
    public TextView getSubmitView() {
        // The submit view the presenter receives is the top title text view.
        return tvTopTitle;
    }

    @Override
    public CleanableEditText getOldPasswordInput() {
        // getOldPasswordInput, getNewPasswordInput and getConfirmPasswordInput return the
        // real-name, account and phone inputs, in that order.
        return edt_alipay_real_name;
    }

    @Override
    public CleanableEditText getNewPasswordInput() {
        return edt_alipay_account;
    }

    @Override
    public CleanableEditText getConfirmPasswordInput() {
        return edt_alipay_phone;
    }

    @Override
    public CleanableEditText getCodeInput() {
        return edt_alipay_verification_code;
    }

    @Override
    public LinearLayout getCodeLayout() {
        return linear_alipay_get_code;
    }

    @Override
    public TextView getCodeButton() {
        return tv_alipay_get_code;
    }

    @Override
    public TextView getHintView() {
        // The binding text view is passed to the presenter as the hint view.
        return tv_alipay_binding;
    }
}
