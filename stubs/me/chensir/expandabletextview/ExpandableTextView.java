// Stand-in for ExpandableTextView (me.chensir.expandabletextview): a text folded to a few lines with a
// "展开/收起" toggle under it; reports each fold change and the folded height to its listener.
package me.chensir.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {
    private final TextView textView;
    private final TextView toggleView;
    private int maxCollapsedLines = 3;
    private boolean collapsed = true;
    private int mCollapsedHeight = -1;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        toggleView = new TextView(context);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(toggleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toggleView.setOnClickListener(v -> {
            collapsed = !collapsed;
            apply();
            if (listener != null) {
                listener.onExpandStateChanged(textView, !collapsed);
            }
        });
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public void setmCollapsedHeight(int collapsedHeight) {
        this.mCollapsedHeight = collapsedHeight;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /** collapsed 为 true 时折叠显示 */
    public void setText(CharSequence text, boolean collapsed) {
        this.collapsed = collapsed;
        textView.setText(text);
        apply();
        post(() -> {
            boolean needToggle = textView.getLineCount() > maxCollapsedLines;
            toggleView.setVisibility(needToggle ? VISIBLE : GONE);
            if (this.collapsed && listener != null) {
                int height = textView.getHeight();
                if (mCollapsedHeight != height) {
                    listener.onCollapsedHeight(height);
                }
            }
        });
    }

    private void apply() {
        textView.setMaxLines(collapsed ? maxCollapsedLines : Integer.MAX_VALUE);
        toggleView.setText(collapsed ? "展开" : "收起");
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);

        void onCollapsedHeight(int collapsedHeight);
    }
}
