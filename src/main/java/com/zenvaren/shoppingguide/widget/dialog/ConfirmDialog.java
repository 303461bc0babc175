package com.zenvaren.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 确认框：标题、正文、提示 + 取消/确认
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context);
    }

    public static class PermissionDialogBuilder {
        private final Context context;
        private final DialogContent content = new DialogContent();

        public PermissionDialogBuilder(Context context) {
            this.context = context;
        }

        public PermissionDialogBuilder setTitle(String title) {
            content.title = title;
            return this;
        }

        public PermissionDialogBuilder setMessage(String message) {
            content.message = message;
            return this;
        }

        public PermissionDialogBuilder setTipText(String tip) {
            content.tip = tip;
            return this;
        }

        public PermissionDialogBuilder setPositiveText(String text) {
            content.positiveText = text;
            return this;
        }

        public PermissionDialogBuilder setConfirmText(String text) {
            return setPositiveText(text);
        }

        public PermissionDialogBuilder setNegativeText(String text) {
            content.negativeText = text;
            return this;
        }

        public PermissionDialogBuilder setCancelText(String text) {
            return setNegativeText(text);
        }

        public PermissionDialogBuilder setPositiveListener(OnClickListener listener) {
            content.positiveListener = listener;
            return this;
        }

        public PermissionDialogBuilder setConfirmListener(OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public PermissionDialogBuilder setNegativeListener(OnClickListener listener) {
            content.negativeListener = listener;
            return this;
        }

        public PermissionDialogBuilder setCancelListener(OnClickListener listener) {
            return setNegativeListener(listener);
        }

        public PermissionDialogBuilder setCancelable(boolean cancelable) {
            content.cancelable = cancelable;
            return this;
        }

        public ConfirmDialog create() {
            ConfirmDialog dialog = new ConfirmDialog(context);
            content.applyTo(dialog);
            return dialog;
        }

        public ConfirmDialog build() {
            return create();
        }
    }
}
