package com.lordatix.lib_view.dialog.home;

import android.view.View;

import com.lordatix.lib_view.dialog.SimpleDialogFragment;

/**
 * 权限说明弹窗（关闭后由调用方申请权限）
 */
public class PermissionDialogFragment extends SimpleDialogFragment {

    private View.OnClickListener confirmListener;

    public static PermissionDialogFragment newInstance() {
        return new PermissionDialogFragment();
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    protected CharSequence getTitleText() {
        return "权限申请";
    }

    @Override
    protected CharSequence getContentText() {
        return "为了正常使用，需要获取以下权限：\n存储权限：保存商品图片与分享海报\n设备信息：保障账号安全";
    }

    @Override
    protected void onAddButtons() {
        addButton("我知道了", confirmListener);
    }
}
