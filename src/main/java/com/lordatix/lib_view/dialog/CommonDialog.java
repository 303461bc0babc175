package com.lordatix.lib_view.dialog;

import android.content.Context;

/**
 * 通用确认对话框，见 {@link TipDialog}（使用 CommonDialog.Builder 构建）
 */
public class CommonDialog extends TipDialog {

    public CommonDialog(Context context) {
        super(context);
    }
}
