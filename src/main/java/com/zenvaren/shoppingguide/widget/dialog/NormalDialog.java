/*
 * Builds a general-purpose confirm dialog through the nested Builder. The Builder constructor
 * inflates the layout into a themed NormalDialog at once, the setters only record options, and
 * create writes those options into the views, wires the buttons and returns that same dialog. Two
 * message slots each take plain or spanned text, the icon can be hidden or replaced, and close
 * buttons appear only when their listener is set. Every click passes the dialog and
 * DialogInterface.BUTTON3 to the matching listener, and no handler dismisses the dialog, so
 * listeners must do that themselves.
 */
package com.zenvaren.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * 通用对话框
 */

public class NormalDialog extends Dialog {

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * 内置类Builder
     */
    public static class Builder {

        private Context context;
        private NormalDialog dialog;
        private View contentView;
        private View customView;

        /**
         * Integer rather than int, so that null means the layout's own image is kept.
         */
        private Integer iconRes;
        private String message1;
        /**
         * Used only when message1 is null; plain text wins when both are set.
         */
        private SpannableString spannedMessage1;
        private String message2;
        private SpannableString spannedMessage2;

        private String negativeText;
        private String positiveText;

        private OnClickListener positiveListener;
        private OnClickListener negativeListener;


        /**
         * While null, the top close button keeps its layout visibility; setting a listener makes
         * create show the button.
         */
        private OnClickListener closeTopListener = null;
        private OnClickListener closeBottomListener = null;

        /**
         * Applied in configureDialog; outside touches cancel by default.
         */
        private boolean cancelableOnTouchOutside = true;

        private boolean showIcon = true;


        public Builder(Context context) {
            this.context = context;
            // The dialog and its view exist from construction, so one Builder wraps exactly one
            // dialog, and repeated create calls return that same dialog.
            dialog = new NormalDialog(context, R.style.AppUpdateInfoDialog);
            contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout
                    .layout_wg_dialog_norm, null);
            // Attached here and set again by setContentView in configureDialog.
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }


        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setCloseTopListener(OnClickListener listener) {
            this.closeTopListener = listener;
            return this;
        }

        public Builder setCloseBottomListener(OnClickListener listener) {
            this.closeBottomListener = listener;
            return this;
        }

        public Builder setIcon(Integer iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setShowIcon(boolean showIcon) {
            this.showIcon = showIcon;
            return this;
        }

        /**
         * Same as setMessage1; it fills the first message slot.
         */
        public Builder setMessage(String message) {
            return setMessage1(message);
        }

        public Builder setMessage1(String message) {
            this.message1 = message;
            return this;
        }

        public Builder setSpannedMessage1(SpannableString spanString) {
            this.spannedMessage1 = spanString;
            return this;
        }

        public Builder setMessage2(String message) {
            this.message2 = message;
            return this;
        }

        public Builder setSpannedMessage2(SpannableString spanString) {
            this.spannedMessage2 = spanString;
            return this;
        }


        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setNegativeListener(OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveListener(OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancel) {
            this.cancelableOnTouchOutside = cancel;
            return this;
        }

        public NormalDialog create() {
            // Listener fields are read at click time, so a listener set after create still takes
            // effect.
            contentView.findViewById(R.id.linear_dialog_norm_pos_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Every button passes BUTTON3, so receivers tell buttons apart by which
                    // listener fires, not by the code.
                    positiveListener.onClick(dialog, DialogInterface.BUTTON3);
                }
            });

            contentView.findViewById(R.id.linear_dialog_norm_neg_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON3);
                }
            });

            // A close button becomes visible and clickable only when its listener was set.
            if (closeTopListener != null) {
                contentView.findViewById(R.id.linear_dialog_norm_close_btn_top).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.linear_dialog_norm_close_btn_top).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        closeTopListener.onClick(dialog, DialogInterface.BUTTON3);
                    }
                });
            }
            if (closeBottomListener != null) {
                contentView.findViewById(R.id.linear_dialog_norm_close_btn_bottom).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.linear_dialog_norm_close_btn_bottom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        closeBottomListener.onClick(dialog, DialogInterface.BUTTON3);
                    }
                });
            }

            if (customView != null) {
            }
            // Visibility follows showIcon regardless of iconRes, so an icon given together with
            // setShowIcon(false) stays hidden.
            contentView.findViewById(R.id.img_dialog_norm_remind).setVisibility(showIcon ? View.VISIBLE : View.GONE);
            if (iconRes != null) {
                ((ImageView) contentView.findViewById(R.id.img_dialog_norm_remind)).setBackgroundResource(iconRes);
            }
            // For example, setMessage1("a") together with setSpannedMessage1(s) shows "a"; s shows
            // only when message1 is null.
            if (message1 != null) {
                ((TextView) contentView.findViewById(R.id.tv_dialog_norm_message1)).setText(message1);
            } else if (spannedMessage1 != null) {
                ((TextView) contentView.findViewById(R.id.tv_dialog_norm_message1)).setText(spannedMessage1);
            }
            if (message2 != null) {
                ((TextView) contentView.findViewById(R.id.tv_dialog_norm_message2)).setText(message2);
            } else if (spannedMessage2 != null) {
                ((TextView) contentView.findViewById(R.id.tv_dialog_norm_message2)).setText(spannedMessage2);
            }
            // Null or empty text leaves the button at its layout visibility; non-empty text shows
            // the button with that label.
            if (!TextUtils.isEmpty(negativeText)) {
                contentView.findViewById(R.id.linear_dialog_norm_neg_btn).setVisibility(View.VISIBLE);
                ((TextView) contentView.findViewById(R.id.tv_dialog_norm_neg_btn)).setText(negativeText);
            }
            if (!TextUtils.isEmpty(positiveText)) {
                contentView.findViewById(R.id.linear_dialog_norm_pos_btn).setVisibility(View.VISIBLE);
                ((TextView) contentView.findViewById(R.id.tv_dialog_norm_pos_btn)).setText(positiveText);
            }

            // Applied last: the back key always cancels, while outside touches follow
            // cancelableOnTouchOutside.
            configureDialog();
            return dialog;
        }

        private void configureDialog() {
            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        }
    }
}
