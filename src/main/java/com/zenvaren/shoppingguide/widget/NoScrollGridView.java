package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不自己滚动、高度展开的 GridView
 */
public class NoScrollGridView extends MyGridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
