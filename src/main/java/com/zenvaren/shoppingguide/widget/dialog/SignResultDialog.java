package com.zenvaren.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 签到成功弹窗：显示获得的积分
 */
public class SignResultDialog extends Dialog {

    public SignResultDialog(Context context) {
        super(context);
    }

    public static class SignResultDialogBuilder {
        private final Context context;
        private final DialogContent content = new DialogContent();

        public SignResultDialogBuilder(Context context) {
            this.context = context;
            content.title = "签到成功";
            content.positiveText = "我知道了";
        }

        public SignResultDialogBuilder setCancelable(boolean cancelable) {
            content.cancelable = cancelable;
            return this;
        }

        public SignResultDialogBuilder setPoint(String point) {
            content.spannedMessage = "+" + point + "积分";
            return this;
        }

        public SignResultDialogBuilder setConfirmListener(OnClickListener listener) {
            content.positiveListener = listener;
            return this;
        }

        public SignResultDialogBuilder setCloseListener(OnClickListener listener) {
            content.closeListener = listener;
            return this;
        }

        public SignResultDialog create() {
            SignResultDialog dialog = new SignResultDialog(context);
            content.applyTo(dialog);
            return dialog;
        }
    }
}
