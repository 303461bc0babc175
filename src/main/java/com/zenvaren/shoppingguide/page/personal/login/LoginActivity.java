package com.zenvaren.shoppingguide.page.personal.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.entity.ResponseUser;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.personal.login.contract.LoginContract;
import com.zenvaren.shoppingguide.page.personal.login.model.LoginRemoteDataSource;
import com.zenvaren.shoppingguide.page.personal.verify.PhoneCodeForm;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 登录：手机号 + 短信验证码，成功后保存登录信息并通知各页面
 */
public class LoginActivity extends AppCompatActivity {

    private static final String EXTRA_GOODS = "intent_goods_detail_bean";

    private final LoginContract.Model model = new LoginRemoteDataSource();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PhoneCodeForm form;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    public static Intent buildIntent(Context context) {
        return createIntent(context);
    }

    /**
     * 登录成功后回到该商品详情
     */
    public static Intent createIntentWithGoodsDetail(Context context, IntentGoodsDetailBean goodsDetailBean) {
        Intent intent = createIntent(context);
        if (goodsDetailBean != null) {
            intent.putExtra(EXTRA_GOODS, goodsDetailBean);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        form = new PhoneCodeForm(this, "登录", "登录");
        form.setTip("未注册的手机号验证后自动注册");
        form.setOnSendClick(v -> sendCode());
        form.setOnSubmitClick(v -> login());
    }

    private void sendCode() {
        if (!form.checkPhone()) {
            return;
        }
        disposables.add(model.sendVerifyCode(getApplicationContext(), form.getPhone())
                .subscribe(result -> {
                    if (result.getStatus() == ApiCode.SUCCESS) {
                        form.startCountdown();
                        form.toast("验证码已发送");
                    } else {
                        form.toast(result.getMsg() + "");
                    }
                }, throwable -> form.toast("网络异常，请稍后重试")));
    }

    private void login() {
        if (!form.checkPhone() || !form.checkCode()) {
            return;
        }
        final String phone = form.getPhone();
        form.setSubmitEnabled(false);
        disposables.add(model.login(getApplicationContext(), phone, form.getCode())
                .subscribe(response -> {
                    form.setSubmitEnabled(true);
                    onLoginResult(response, phone);
                }, throwable -> {
                    form.setSubmitEnabled(true);
                    form.toast("登录失败，请稍后重试");
                }));
    }

    private void onLoginResult(ResponseUser response, String phone) {
        if (response == null || response.getData() == null || response.getData().getUid() == null) {
            form.toast("验证码错误或已失效");
            return;
        }
        UserSession.getInstance().saveLogin(getApplicationContext(), response, phone);
        EventBus.getDefault().post(new LoginPoster());
        IntentGoodsDetailBean goods = (IntentGoodsDetailBean) getIntent().getSerializableExtra(EXTRA_GOODS);
        if (goods != null) {
            GoodsDetailNavigator.open(this, goods);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        form.cancelCountdown();
        disposables.clear();
        super.onDestroy();
    }
}
