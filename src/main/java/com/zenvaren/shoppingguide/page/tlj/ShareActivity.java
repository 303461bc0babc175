package com.zenvaren.shoppingguide.page.tlj;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 淘礼金分享页：分享 intent_param 中的链接给好友后即可领取淘礼金
 */
public class ShareActivity extends AppCompatActivity {

    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareUrl = getIntent().getStringExtra("intent_param");
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(this);
        tvTitle.setText("分享给好友，即可领取淘礼金");
        tvTitle.setTextSize(18);
        root.addView(tvTitle);

        TextView tvUrl = new TextView(this);
        tvUrl.setText(shareUrl);
        tvUrl.setTextIsSelectable(true);
        tvUrl.setPadding(0, padding, 0, padding);
        root.addView(tvUrl);

        Button btnCopy = new Button(this);
        btnCopy.setText("复制链接");
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyLink();
            }
        });
        root.addView(btnCopy);

        Button btnShare = new Button(this);
        btnShare.setText("分享给好友");
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLink();
            }
        });
        root.addView(btnShare);
        setContentView(root);
    }

    private void copyLink() {
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("tlj", shareUrl));
            Toast.makeText(getApplicationContext(), "链接已复制", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareLink() {
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(intent, "分享到"));
    }
}
