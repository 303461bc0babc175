package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatix.lib_view.MarqueeTextView;

/**
 * 首页顶部滚动消息条，右侧可关闭
 */
public class HomeFloatMsgView extends LinearLayout {
    private final MarqueeTextView msgContent;
    private final TextView closeView;

    public HomeFloatMsgView(Context context) {
        this(context, null);
    }

    public HomeFloatMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        msgContent = new MarqueeTextView(context);
        msgContent.setSingleLine(true);
        msgContent.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        msgContent.setMarqueeRepeatLimit(-1);
        msgContent.setSelected(true);
        msgContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        msgContent.setTextColor(Color.parseColor("#333333"));
        addView(msgContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        closeView.setPadding(padding, 0, 0, 0);
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public MarqueeTextView getHomeStvMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String content) {
        msgContent.setText(content);
        msgContent.setSelected(true);
    }

    public void setOnCloseListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }
}
