package com.zenvaren.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示类对话框共用的内容：图标、标题、正文、提示、取消/确认按钮、关闭按钮
 */
class DialogContent {
    Integer iconRes;
    CharSequence title;
    CharSequence spannedMessage;
    CharSequence message;
    CharSequence secondMessage;
    CharSequence tip;
    String negativeText;
    String positiveText;
    DialogInterface.OnClickListener negativeListener;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener closeListener;
    boolean cancelable = true;
    boolean cancelableOnTouchOutside = true;

    void applyTo(final Dialog dialog) {
        Context context = dialog.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        if (closeListener != null) {
            TextView close = text(context, "×", 20, Color.parseColor("#999999"));
            close.setGravity(Gravity.END);
            close.setOnClickListener(v -> closeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
            root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (iconRes != null) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            root.addView(icon);
        }
        addText(root, title, 17, Color.parseColor("#333333"));
        addText(root, spannedMessage, 15, Color.parseColor("#333333"));
        addText(root, message, 14, Color.parseColor("#666666"));
        addText(root, secondMessage, 14, Color.parseColor("#666666"));
        addText(root, tip, 12, Color.parseColor("#999999"));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding / 2, 0, 0);
        if (!TextUtils.isEmpty(negativeText)) {
            buttons.addView(button(context, dialog, negativeText, Color.parseColor("#666666"), negativeListener,
                    DialogInterface.BUTTON_NEGATIVE), new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        }
        if (!TextUtils.isEmpty(positiveText) || positiveListener != null) {
            buttons.addView(button(context, dialog, TextUtils.isEmpty(positiveText) ? "确定" : positiveText,
                    Color.parseColor("#FE3738"), positiveListener, DialogInterface.BUTTON_POSITIVE),
                    new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        }
        if (buttons.getChildCount() > 0) {
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams((int) (290 * density),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable && cancelableOnTouchOutside);
    }

    private static void addText(LinearLayout root, CharSequence value, int sp, int color) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        TextView view = text(root.getContext(), value, sp, color);
        view.setPadding(0, (int) (6 * root.getResources().getDisplayMetrics().density), 0, 0);
        root.addView(view);
    }

    private static TextView text(Context context, CharSequence value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static View button(Context context, final Dialog dialog, String label, int color,
                               final DialogInterface.OnClickListener listener, final int which) {
        TextView view = text(context, label, 15, color);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            } else {
                dialog.dismiss();
            }
        });
        return view;
    }
}
