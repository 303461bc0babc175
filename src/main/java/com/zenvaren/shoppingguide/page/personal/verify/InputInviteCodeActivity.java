package com.zenvaren.shoppingguide.page.personal.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.personal.verify.contract.BindInviteCodeContract;
import com.zenvaren.shoppingguide.page.personal.verify.model.InviteCodeRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 填写邀请人的邀请码并绑定
 */
public class InputInviteCodeActivity extends AppCompatActivity {

    private final BindInviteCodeContract.Model model = new InviteCodeRepository();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent createIntent(Context context) {
        return new Intent(context, InputInviteCodeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PhoneCodeForm form = new PhoneCodeForm(this, "填写邀请码", "确定");
        form.useSingleInput("请输入邀请码");
        form.setTip("填写邀请人的邀请码，绑定后不可修改");
        form.setOnSubmitClick(v -> {
            final String inviteCode = form.getPhone();
            if (TextUtils.isEmpty(inviteCode)) {
                form.toast("请输入邀请码");
                return;
            }
            form.setSubmitEnabled(false);
            disposables.add(model.bindInviteCode(getApplicationContext(), inviteCode)
                    .subscribe(result -> {
                        form.setSubmitEnabled(true);
                        if (result.getStatus() == ApiCode.SUCCESS) {
                            form.toast("绑定成功");
                            finish();
                        } else {
                            form.toast(result.getMsg() + "");
                        }
                    }, throwable -> {
                        form.setSubmitEnabled(true);
                        form.toast("网络异常，请稍后重试");
                    }));
        });
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
