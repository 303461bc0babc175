package com.zenvaren.shoppingguide.page.personal.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * 新手指引：领券购物、分享赚钱（开启分享积分时说明积分奖励）
 */
public class NewUserIntroActivity extends AppCompatActivity {

    private static final String EXTRA_SHARE_POINT = "intent_share_point";

    public static Intent newIntent(Context context, boolean sharePointEnabled) {
        Intent intent = new Intent(context, NewUserIntroActivity.class);
        intent.putExtra(EXTRA_SHARE_POINT, sharePointEnabled);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_text);
        ((TextView) findViewById(R.id.tv_simple_text_title)).setText("新手指引");
        findViewById(R.id.tv_simple_text_back).setOnClickListener(v -> finish());
        StringBuilder content = new StringBuilder();
        content.append("第一步：找到想买的商品\n在首页、分类或搜索里找到商品，商品卡片上标出了优惠券金额和券后价。\n\n");
        content.append("第二步：领券下单\n进入商品详情，点击「领券购买」，跳转到淘宝、京东或拼多多用券下单。\n\n");
        content.append("第三步：分享给好友\n点击「分享」生成商品海报或文案，好友通过你的分享下单，你可获得相应收益。");
        if (getIntent().getBooleanExtra(EXTRA_SHARE_POINT, false)) {
            content.append("\n\n分享有礼：每日分享商品可获得积分，积分可在积分商城兑换或提现。");
        }
        ((TextView) findViewById(R.id.tv_simple_text_content)).setText(content);
        Button button = findViewById(R.id.btn_simple_text_action);
        button.setText("我知道了");
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> finish());
    }
}
