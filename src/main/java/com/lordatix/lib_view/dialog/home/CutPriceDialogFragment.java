package com.lordatix.lib_view.dialog.home;

import android.view.View;

import com.lordatix.lib_view.dialog.SimpleDialogFragment;

/**
 * 降价提醒弹窗
 */
public class CutPriceDialogFragment extends SimpleDialogFragment {

    private View.OnClickListener closeListener;
    private View.OnClickListener confirmListener;

    public static CutPriceDialogFragment newInstance() {
        return new CutPriceDialogFragment();
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    protected CharSequence getTitleText() {
        return "降价提醒";
    }

    @Override
    protected CharSequence getContentText() {
        return "你搜索的商品有优惠券，领券购买更划算";
    }

    @Override
    protected void onAddButtons() {
        addButton("关闭", closeListener);
        addButton("去看看", confirmListener);
    }
}
