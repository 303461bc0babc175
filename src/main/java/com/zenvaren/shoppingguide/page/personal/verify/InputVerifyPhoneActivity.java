package com.zenvaren.shoppingguide.page.personal.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lordatix.lib_base.prefs.UserUtils;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.personal.verify.contract.LoginContract;
import com.zenvaren.shoppingguide.page.personal.verify.model.PhoneVerifyRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 验证已绑定的手机号（账号安全）
 */
public class InputVerifyPhoneActivity extends AppCompatActivity {

    private static final String EXTRA_TYPE = "intent_verify_type";

    private final LoginContract.Model model = new PhoneVerifyRepository();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PhoneCodeForm form;
    private int type;

    /**
     * @param type 验证用途，作为 option 传给服务端
     */
    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, InputVerifyPhoneActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        form = new PhoneCodeForm(this, "验证手机号", "验证");
        String phone = UserUtils.getPhone(getApplicationContext());
        form.setPhone(phone == null ? "" : phone, phone == null || phone.isEmpty());
        form.setTip("为了你的账号安全，请先验证当前绑定的手机号");
        form.setOnSendClick(v -> {
            if (form.checkPhone()) {
                disposables.add(model.sendCode(getApplicationContext(), form.getPhone())
                        .subscribe(result -> {
                            if (result.getStatus() == ApiCode.SUCCESS) {
                                form.startCountdown();
                            } else {
                                form.toast(result.getMsg() + "");
                            }
                        }, throwable -> form.toast("网络异常，请稍后重试")));
            }
        });
        form.setOnSubmitClick(v -> {
            if (form.checkPhone() && form.checkCode()) {
                disposables.add(model.verifyCode(getApplicationContext(), form.getPhone(), form.getCode(), type + "")
                        .subscribe(result -> {
                            if (result.getStatus() == ApiCode.SUCCESS) {
                                form.toast("验证成功");
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                form.toast(result.getMsg() + "");
                            }
                        }, throwable -> form.toast("网络异常，请稍后重试")));
            }
        });
    }

    @Override
    protected void onDestroy() {
        form.cancelCountdown();
        disposables.clear();
        super.onDestroy();
    }
}
