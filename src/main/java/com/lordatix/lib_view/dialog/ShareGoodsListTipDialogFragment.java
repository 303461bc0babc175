package com.lordatix.lib_view.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * 分享记录说明弹窗
 */
public class ShareGoodsListTipDialogFragment extends SimpleDialogFragment {

    private View.OnClickListener confirmListener;

    /** @param cancelable 点击外部是否可关闭 */
    public static ShareGoodsListTipDialogFragment newInstance(boolean cancelable) {
        ShareGoodsListTipDialogFragment fragment = new ShareGoodsListTipDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("cancelable", cancelable);
        fragment.setArguments(args);
        fragment.setCancelable(cancelable);
        return fragment;
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    protected CharSequence getTitleText() {
        return "分享记录说明";
    }

    @Override
    protected CharSequence getContentText() {
        return "分享记录统计你分享出去的商品，以及通过分享产生的浏览和下单数据，数据每天更新。";
    }

    @Override
    protected void onAddButtons() {
        addButton("我知道了", confirmListener);
    }
}
