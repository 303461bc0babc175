package com.lordatix.lib_view.dialog.home;

import android.view.View;

import com.lordatix.lib_view.dialog.SimpleDialogFragment;

/**
 * 版本更新提醒：强制更新时只有“立即更新”，否则还有“以后再说”“忽略此版本”
 */
public class AppUpdateRemindDialogFragment extends SimpleDialogFragment {

    private CharSequence content;
    private boolean force;
    private View.OnClickListener updateListener;
    private View.OnClickListener cancelListener;
    private View.OnClickListener ignoreListener;

    public static AppUpdateRemindDialogFragment newInstance() {
        return new AppUpdateRemindDialogFragment();
    }

    public static AppUpdateRemindDialogFragment create() {
        return newInstance();
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setForce(boolean force) {
        this.force = force;
        setCancelable(!force);
    }

    public void setForceUpdate(boolean force) {
        setForce(force);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.updateListener = listener;
    }

    public void setUpdateListener(View.OnClickListener listener) {
        this.updateListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setCloseListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setIgnoreListener(View.OnClickListener listener) {
        this.ignoreListener = listener;
    }

    @Override
    protected CharSequence getTitleText() {
        return "发现新版本";
    }

    @Override
    protected CharSequence getContentText() {
        return content;
    }

    @Override
    protected void onAddButtons() {
        if (!force) {
            if (ignoreListener != null) {
                addButton("忽略此版本", ignoreListener);
            }
            addButton("以后再说", cancelListener);
        }
        addButton("立即更新", updateListener);
    }
}
