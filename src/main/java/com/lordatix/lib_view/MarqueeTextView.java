package com.lordatix.lib_view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 跑马灯文字：单行、始终获得焦点以持续滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    private boolean stopScroll;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /** 停止/恢复滚动 */
    public void setStopScroll(boolean stopScroll) {
        this.stopScroll = stopScroll;
        setEllipsize(stopScroll ? TextUtils.TruncateAt.END : TextUtils.TruncateAt.MARQUEE);
        setSelected(!stopScroll);
    }

    @Override
    public boolean isFocused() {
        return !stopScroll;
    }
}
