/*
 * A FlexboxLayoutManager whose generateLayoutParams keeps margins when converting a child's layout
 * params; the constructors only pass their arguments through.
 */
package com.zenvaren.shoppingguide.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class MyFlexboxLayoutManager extends FlexboxLayoutManager {

    public MyFlexboxLayoutManager(Context context) {
        super(context);
    }

    public MyFlexboxLayoutManager(Context context, @FlexDirection int flexDirection) {
        super(context, flexDirection);
    }

    public MyFlexboxLayoutManager(Context context, @FlexDirection int flexDirection, @FlexWrap int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // RecyclerView.LayoutParams extends MarginLayoutParams, so it is tested first to use its
        // own copy constructor; MarginLayoutParams come next, and anything else keeps only width
        // and height.
        return lp instanceof RecyclerView.LayoutParams ? new LayoutParams((RecyclerView.LayoutParams) lp)
                : lp instanceof ViewGroup.MarginLayoutParams ? new LayoutParams((ViewGroup.MarginLayoutParams) lp)
                : new LayoutParams(lp);
    }
}
