package com.lordatix.lib_view.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * 通用提示弹窗：标题、内容和“我知道了”按钮
 */
public class CommonTipDialogFragment extends SimpleDialogFragment {

    private View.OnClickListener confirmListener;

    public static CommonTipDialogFragment newInstance(String title, String content) {
        CommonTipDialogFragment fragment = new CommonTipDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    /** @param cancelable 点击外部或返回键是否可关闭 */
    public static CommonTipDialogFragment newInstance(String title, String content, boolean cancelable) {
        CommonTipDialogFragment fragment = newInstance(title, content);
        fragment.setCancelable(cancelable);
        return fragment;
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    protected CharSequence getTitleText() {
        return getArguments() == null ? null : getArguments().getString("title");
    }

    @Override
    protected CharSequence getContentText() {
        return getArguments() == null ? null : getArguments().getString("content");
    }

    @Override
    protected void onAddButtons() {
        addButton("我知道了", confirmListener);
    }
}
