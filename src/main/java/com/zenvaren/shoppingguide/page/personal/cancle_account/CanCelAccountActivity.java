package com.zenvaren.shoppingguide.page.personal.cancle_account;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.ProxyMineEarningsModel;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.zenvaren.shoppingguide.page.personal.cancle_account.contract.MineEarningsContract;
import com.zenvaren.shoppingguide.page.personal.cancle_account.presenter.MineEarningsPresenter;

/**
 * 注销账号须知：查询账户与收益情况，确认后进入手机验证
 */
public class CanCelAccountActivity extends BaseMvpActivity<MineEarningsPresenter>
        implements MineEarningsContract.MineEarningsView {

    private TextView tvTip;
    private boolean hasEarnings = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, CanCelAccountActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MineEarningsPresenter();
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tv_cancel_account_back).setOnClickListener(v -> finish());
        tvTip = findViewById(R.id.tv_cancel_account_tip);
        Button btnNext = findViewById(R.id.btn_cancel_account_next);
        btnNext.setOnClickListener(v -> {
            if (hasEarnings) {
                showToast("账户内尚有未提现收益，请先提现");
            } else {
                startActivity(CanCelAccountVerifyActivity.newIntent(this));
            }
        });
        getPresenter().loadTopUser(getApplicationContext());
        getPresenter().loadEarnings(getApplicationContext());
    }

    @Override
    public void showTopUser(ProxyMineTopUserModel data) {
    }

    @Override
    public void showEarnings(ProxyMineEarningsModel data) {
        hasEarnings = data != null && data.getBalance() > 0;
        if (hasEarnings) {
            tvTip.append("\n\n当前账户余额：" + PriceUtils.format(data.getBalance()) + "元，注销前请先提现。");
        }
    }
}
