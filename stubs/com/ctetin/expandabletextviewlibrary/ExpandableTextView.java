// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a text shown folded to a few lines that
// unfolds and folds again when tapped.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private int collapsedLines = 4;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setExpanded(!expanded));
        applyState();
    }

    public void setContent(String content) {
        setText(content == null ? "" : content);
        expanded = false;
        applyState();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        applyState();
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
