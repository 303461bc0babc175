package com.zenvaren.shoppingguide.page.personal.cancle_account;

import android.content.Context;
import android.content.Intent;

import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_base.entity.user.UserInfoBiz;
import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.page.personal.cancle_account.contract.AccountVerifyContract;
import com.zenvaren.shoppingguide.page.personal.cancle_account.presenter.AccountVerifyPresenter;
import com.zenvaren.shoppingguide.page.personal.verify.PhoneCodeForm;

/**
 * 注销账号-验证手机号，验证通过即注销并退出登录
 */
public class CanCelAccountVerifyActivity extends BaseMvpActivity<AccountVerifyPresenter>
        implements AccountVerifyContract.AccountVerifyView {

    private PhoneCodeForm form;

    public static Intent newIntent(Context context) {
        return new Intent(context, CanCelAccountVerifyActivity.class);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new AccountVerifyPresenter();
    }

    @Override
    protected void initViews() {
        form = new PhoneCodeForm(this, "注销账号", "确认注销");
        String phone = UserUtils.getPhone(getApplicationContext());
        form.setPhone(phone == null ? "" : phone, false);
        form.setTip("注销后账号内的收益、积分、订单记录将被清空且无法恢复");
        form.setOnSendClick(v -> getPresenter().sendCode(form.getPhone(), getApplicationContext()));
        form.setOnSubmitClick(v -> {
            if (form.checkCode()) {
                getPresenter().verifyCode(getApplicationContext(), form.getPhone(), form.getCode());
            }
        });
    }

    @Override
    public void onSendCodeResult(boolean result, String msg) {
        hideLoading();
        if (result) {
            form.startCountdown();
        } else {
            showToast(msg + "");
        }
    }

    @Override
    public void onVerifyResult(boolean result, String msg) {
        hideLoading();
        if (!result) {
            showToast(msg + "");
            return;
        }
        showToast("账号已注销");
        new UserInfoBiz().deleteAllUserInfo();
        UserSession.getInstance().logout(getApplicationContext());
        ActivityCollector.getInstance().finishAll();
    }

    @Override
    protected void onDestroy() {
        if (form != null) {
            form.cancelCountdown();
        }
        super.onDestroy();
    }
}
