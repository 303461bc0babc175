package com.lordatix.lib_view.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字弹窗碎片基类：标题、内容和一排按钮，按钮点击回调各自的监听
 */
public abstract class SimpleDialogFragment extends DialogFragment {

    private DialogInterface.OnDismissListener dismissListener;
    private final List<String> buttonTexts = new ArrayList<>();
    private final List<View.OnClickListener> buttonListeners = new ArrayList<>();

    /** 标题，无标题返回 null */
    protected abstract CharSequence getTitleText();

    /** 内容 */
    protected abstract CharSequence getContentText();

    /** 子类在这里用 addButton 添加按钮 */
    protected abstract void onAddButtons();

    protected void addButton(String text, View.OnClickListener listener) {
        buttonTexts.add(text);
        buttonListeners.add(listener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /** 显示（允许状态丢失） */
    public void showDialog(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void dismissDialog() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        int pad = dp(20);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, dp(8));
        CharSequence title = getTitleText();
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(inflater.getContext());
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        TextView contentView = new TextView(inflater.getContext());
        contentView.setText(getContentText());
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setPadding(0, dp(12), 0, dp(16));
        root.addView(contentView);

        buttonTexts.clear();
        buttonListeners.clear();
        onAddButtons();
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < buttonTexts.size(); i++) {
            final View.OnClickListener listener = buttonListeners.get(i);
            TextView button = new TextView(inflater.getContext());
            button.setText(buttonTexts.get(i));
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(i == buttonTexts.size() - 1 ? Color.parseColor("#FF5050") : Color.parseColor("#999999"));
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismissDialog();
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, dp(44), 1));
        }
        root.addView(buttons);
        return root;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
