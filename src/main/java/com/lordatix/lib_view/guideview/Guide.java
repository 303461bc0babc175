package com.lordatix.lib_view.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导蒙层：在页面上覆盖半透明蒙层并显示引导 view，点击蒙层关闭
 */
public class Guide {

    private FrameLayout maskView;
    private Runnable onDismiss;

    /** 在页面上显示引导内容 */
    public void show(Activity activity, View content) {
        dismiss();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new FrameLayout(activity);
        maskView.setBackgroundColor(Color.parseColor("#99000000"));
        if (content != null) {
            maskView.addView(content, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        maskView.setOnClickListener(v -> dismiss());
        decor.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnDismissListener(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    public boolean isShowing() {
        return maskView != null;
    }

    public void dismiss() {
        if (maskView != null) {
            if (maskView.getParent() instanceof ViewGroup) {
                ((ViewGroup) maskView.getParent()).removeView(maskView);
            }
            maskView = null;
            if (onDismiss != null) {
                onDismiss.run();
            }
        }
    }
}
