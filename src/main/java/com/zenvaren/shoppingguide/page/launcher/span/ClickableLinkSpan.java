/*
 * A text span that draws its run of text in a fixed color with no underline or shadow, and on a
 * tap passes the click to a listener set through setListener. The listener is called only when the
 * tapped view is a TextView, and it has to be set before such a tap arrives.
 */
package com.zenvaren.shoppingguide.page.launcher.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 文件描述：用于使 TextView内大段文字中某个文字可点击
 */
public class ClickableLinkSpan  extends ClickableSpan {
    private Context context;
    // 文字颜色
    private int color;
    // 点击事件
    private OnSpanClickListener listener;

    /**
     * 构建方法
     * @param context
     * @param color 颜色
     */
    public ClickableLinkSpan(Context context, int color){
        this.context = context;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // 只响应 TextView 上的点击
        if (widget instanceof TextView) {
            listener.onSpanClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The super call applies the default link styling first, so the lines after it override
        // its color and underline.
        ds.setColor(color);
        //去除下划线
        ds.setUnderlineText(false);
        //去除点击后产生的阴影
        ds.clearShadowLayer();
    }

    public void setListener(OnSpanClickListener listener) {
        this.listener = listener;
    }

    public interface OnSpanClickListener {
        void onSpanClick();
    }
}
