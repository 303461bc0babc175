package com.zenvaren.shoppingguide.page.personal.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * 客服服务：服务时间与联系方式，可复制客服微信号
 */
public class CustomServiceActivity extends AppCompatActivity {

    private static final String SERVICE_WECHAT = "shopguide_kefu";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_text);
        String title = getIntent().getStringExtra("intent_title");
        ((TextView) findViewById(R.id.tv_simple_text_title)).setText(TextUtils.isEmpty(title) ? "客服服务" : title);
        findViewById(R.id.tv_simple_text_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_simple_text_content)).setText(
                "服务时间：每天 9:00-21:00\n\n"
                        + "订单、收益、提现相关问题请添加客服微信：" + SERVICE_WECHAT + "\n\n"
                        + "添加时请备注你的手机号，以便客服尽快为你处理。");
        Button button = findViewById(R.id.btn_simple_text_action);
        button.setText("复制客服微信号");
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("wechat", SERVICE_WECHAT));
            Toast.makeText(this, "已复制客服微信号", Toast.LENGTH_SHORT).show();
        });
    }
}
