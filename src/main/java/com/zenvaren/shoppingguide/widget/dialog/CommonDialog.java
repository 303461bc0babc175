package com.zenvaren.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;

/**
 * 通用提示框：正文 + 取消/确认
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        protected final Context context;
        protected final DialogContent content = new DialogContent();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            content.message = message;
            return this;
        }

        public Builder setPositiveText(String text) {
            content.positiveText = text;
            return this;
        }

        public Builder setNegativeText(String text) {
            content.negativeText = text;
            return this;
        }

        public Builder setPositiveListener(OnClickListener listener) {
            content.positiveListener = listener;
            return this;
        }

        public Builder setNegativeListener(OnClickListener listener) {
            content.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            content.cancelable = cancelable;
            return this;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context);
            content.applyTo(dialog);
            return dialog;
        }
    }

    /**
     * 带图标、高亮正文和第二行说明
     */
    public static class CommonDialogBuilder extends Builder {

        public CommonDialogBuilder(Context context) {
            super(context);
        }

        public CommonDialogBuilder setCancelableOnTouchOutside(boolean cancel) {
            content.cancelableOnTouchOutside = cancel;
            return this;
        }

        public CommonDialogBuilder setIcon(int iconRes) {
            content.iconRes = iconRes;
            return this;
        }

        public CommonDialogBuilder setSpannedMessage(SpannableString message) {
            content.spannedMessage = message;
            return this;
        }

        public CommonDialogBuilder setSecondMessage(String message) {
            content.secondMessage = message;
            return this;
        }
    }
}
