package com.zenvaren.shoppingguide.page.personal.verify;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * 手机号 + 短信验证码表单（activity_phone_code 布局），带 60 秒重发倒计时
 */
public class PhoneCodeForm {

    private final Activity activity;
    private final EditText edtPhone;
    private final EditText edtCode;
    private final Button btnSend;
    private final Button btnSubmit;
    private final TextView tvTip;
    private CountDownTimer timer;

    public PhoneCodeForm(Activity activity, String title, String submitText) {
        this.activity = activity;
        activity.setContentView(R.layout.activity_phone_code);
        ((TextView) activity.findViewById(R.id.tv_phone_code_title)).setText(title);
        activity.findViewById(R.id.tv_phone_code_back).setOnClickListener(v -> activity.finish());
        edtPhone = activity.findViewById(R.id.edt_phone_code_phone);
        edtCode = activity.findViewById(R.id.edt_phone_code_code);
        btnSend = activity.findViewById(R.id.btn_phone_code_send);
        btnSubmit = activity.findViewById(R.id.btn_phone_code_submit);
        tvTip = activity.findViewById(R.id.tv_phone_code_tip);
        btnSubmit.setText(submitText);
    }

    public void setTip(String tip) {
        tvTip.setText(tip);
    }

    /**
     * 只填一项（如邀请码）时隐藏验证码行，输入框改为普通文本
     */
    public void useSingleInput(String hint) {
        activity.findViewById(R.id.linear_phone_code_code).setVisibility(View.GONE);
        edtPhone.setHint(hint);
        edtPhone.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        edtPhone.setFilters(new android.text.InputFilter[0]);
    }

    public void setPhone(String phone, boolean editable) {
        edtPhone.setText(phone);
        edtPhone.setEnabled(editable);
    }

    public String getPhone() {
        return edtPhone.getText().toString().trim();
    }

    public String getCode() {
        return edtCode.getText().toString().trim();
    }

    /**
     * @return 手机号为 11 位数字
     */
    public boolean checkPhone() {
        String phone = getPhone();
        if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            toast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public boolean checkCode() {
        if (TextUtils.isEmpty(getCode())) {
            toast("请输入验证码");
            return false;
        }
        return true;
    }

    public void setOnSendClick(View.OnClickListener listener) {
        btnSend.setOnClickListener(listener);
    }

    public void setOnSubmitClick(View.OnClickListener listener) {
        btnSubmit.setOnClickListener(listener);
    }

    public void setSubmitEnabled(boolean enabled) {
        btnSubmit.setEnabled(enabled);
    }

    /**
     * 验证码已发送：按钮倒计时 60 秒后可重发
     */
    public void startCountdown() {
        cancelCountdown();
        btnSend.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnSend.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                btnSend.setEnabled(true);
                btnSend.setText("重新获取");
            }
        };
        timer.start();
    }

    public void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void toast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
