package com.zenvaren.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 说明框：标题 + 正文 + 一个确认按钮
 */
public class CommonDialog2 extends Dialog {

    public CommonDialog2(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final DialogContent content = new DialogContent();

        public Builder(Context context) {
            this.context = context;
            content.positiveText = "我知道了";
        }

        public Builder setCancelable(boolean cancelable) {
            content.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            content.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            content.message = message;
            return this;
        }

        public Builder setConfirmListener(OnClickListener listener) {
            content.positiveListener = listener;
            return this;
        }

        public Builder setOnConfirmListener(OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public Builder setPositiveListener(OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public Builder setPositiveButton(OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public CommonDialog2 create() {
            CommonDialog2 dialog = new CommonDialog2(context);
            content.applyTo(dialog);
            return dialog;
        }

        public CommonDialog2 build() {
            return create();
        }
    }
}
