package com.lordatix.lib_view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

/**
 * 新手引导提示弹窗
 */
public class NewIntroTipDialogFragment extends SimpleDialogFragment {

    private View.OnClickListener confirmListener;

    public static NewIntroTipDialogFragment newInstance(String tip) {
        NewIntroTipDialogFragment fragment = new NewIntroTipDialogFragment();
        Bundle args = new Bundle();
        args.putString("tip", tip);
        fragment.setArguments(args);
        return fragment;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    @Override
    protected CharSequence getTitleText() {
        return "新手指引";
    }

    @Override
    protected CharSequence getContentText() {
        return getArguments() == null ? null : getArguments().getString("tip");
    }

    @Override
    protected void onAddButtons() {
        addButton("去看看", confirmListener);
    }
}
