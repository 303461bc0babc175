/*
 * Provides a centered progress dialog built by create, which also stores the newest dialog in a
 * static field. enableDoubleBackExit, the view binders, and therefore setProgress and setMessage,
 * all reach views through that static field rather than through this object. The progress bar and
 * message views are looked up again on each setter call and on every window focus change, and any
 * Exception raised while closing is swallowed.
 */
package com.zenvaren.shoppingguide.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.RoundProgressBarWidthNumber;

/**
 * 带进度条的自定义提示框dialog
 */

public class LoadingDialog extends Dialog {
    //构造
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each create call replaces this, and the instance methods below act on whichever dialog it
     * currently holds.
     */
    private static LoadingDialog instance = null;
    private RoundProgressBarWidthNumber progressBar;
    private TextView messageView;

    /**
     * 生成LoadingDialog
     */
    public static LoadingDialog create(Context context) {
        // Uses the CustomProgressDialog theme; gravity is set on the live attributes object so
        // that the window sits in the center.
        instance = new LoadingDialog(context, R.style.CustomProgressDialog);
        instance.setContentView(R.layout.layout_wg_dialog_custom_round_bar);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;

        return instance;
    }

    /**
     * 两秒内连按两次返回键关闭Activity
     */
    private long lastBackPressTime;

    /**
     * The first back press while showing only records the time and returns false, so the dialog
     * still handles it. A second press within 2000 ms finishes the activity and consumes the key:
     * presses at t and t+1500 ms finish it, while at t and t+2500 ms the second press just
     * restarts the timer.
     */
    public void enableDoubleBackExit(final Activity activity) {
        instance.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // 监听返回键
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && instance.isShowing()) {
                    // 再按一次退出
                    if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                        activity.finish();
                        return true;
                    }
                    lastBackPressTime = System.currentTimeMillis();
                    return false;
                }
                return false;
            }

        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Returns early when no create call has run, because the binders read the static instance.
        if (instance == null) {
            return;
        }
        bindProgressBar();
        bindMessageView();
    }


    @Override
    public void cancel() {
        // dismiss runs before super.cancel, so closing by cancel also passes through the
        // exception-catching dismiss.
        dismiss();
        super.cancel();
    }

    @Override
    public void dismiss() {
        try {
            // Any Exception thrown while closing is caught and dropped, so dismiss does not pass
            // it to the caller.
            super.dismiss();
        } catch (Exception e) {
            // 关闭时的异常被忽略
        }
    }


    //绑定滚动条
    private void bindProgressBar() {
        progressBar = (RoundProgressBarWidthNumber) instance.findViewById(R.id.progress_dialog_progress);
    }

    public void setProgress(int progress) {
        bindProgressBar();
        // Made visible on every call, so the bar appears with the first progress update.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
    }

    //绑定文本
    private void bindMessageView() {
        messageView = (TextView) instance.findViewById(R.id.progress_dialog_message);//加载动画标题
    }

    public void setMessage(String message) {
        bindMessageView();
        messageView.setText(message);
    }
}
