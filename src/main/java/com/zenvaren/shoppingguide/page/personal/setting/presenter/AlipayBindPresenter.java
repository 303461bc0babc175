package com.zenvaren.shoppingguide.page.personal.setting.presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.page.personal.setting.PasswordView;
import com.zenvaren.shoppingguide.page.personal.verify.contract.SendCodeContract;
import com.zenvaren.shoppingguide.page.personal.verify.model.SmsCodeRepository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 绑定支付宝：真实姓名、支付宝账号、手机号 + 短信验证码
 */
public class AlipayBindPresenter implements PasswordPresenter {

    private final PasswordView view;
    private final Context context;
    private final SendCodeContract.Model smsModel = new SmsCodeRepository();
    private CountDownTimer timer;

    public AlipayBindPresenter(PasswordView view) {
        this.view = view;
        this.context = view.getActivity().getApplicationContext();
    }

    @Override
    public void changePassword() {
        view.getCodeButton().setOnClickListener(v -> sendCode());
        view.getHintView().setOnClickListener(v -> bind());
    }

    private void sendCode() {
        String phone = view.getConfirmPasswordInput().getText().toString().trim();
        if (phone.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        view.getLifecycleProvider().add(smsModel.sendCode(context, phone)
                .subscribe(result -> {
                    if (result.getStatus() == ApiCode.SUCCESS) {
                        startCountdown();
                    } else {
                        toast(result.getMsg() + "");
                    }
                }, throwable -> toast("网络异常，请稍后重试")));
    }

    private void startCountdown() {
        view.getCodeLayout().setEnabled(false);
        view.getCodeButton().setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.getCodeButton().setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                view.getCodeButton().setEnabled(true);
                view.getCodeLayout().setEnabled(true);
                view.getCodeButton().setText("重新获取");
            }
        };
        timer.start();
    }

    private void bind() {
        final String realName = view.getOldPasswordInput().getText().toString().trim();
        final String account = view.getNewPasswordInput().getText().toString().trim();
        String phone = view.getConfirmPasswordInput().getText().toString().trim();
        String code = view.getCodeInput().getText().toString().trim();
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(account)) {
            toast("请填写真实姓名和支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("name", RequestParams.urlEncode(realName));
        params.put("account", RequestParams.urlEncode(account));
        params.put("phone", RequestParams.urlEncode(phone));
        params.put("code", RequestParams.urlEncode(code));
        showLoading();
        view.getLifecycleProvider().add(ApiService.INSTANCE.bindAlipay(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    if (result.getStatus() == ApiCode.SUCCESS) {
                        UserSession.getInstance().setAlipayBind(context, "1");
                        toast("绑定成功");
                        view.getActivity().finish();
                    } else {
                        toast(result.getMsg() + "");
                    }
                }, throwable -> {
                    hideLoading();
                    toast("网络异常，请稍后重试");
                }));
    }

    private void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        view.getHintView().setEnabled(false);
    }

    @Override
    public void hideLoading() {
        view.getHintView().setEnabled(true);
    }

    @Override
    public void release() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
