// Stand-in for ScaleLayoutManager (com.leochuan): the pager-like horizontal list whose items shrink the further
// they are from the centre, with a gap between items.
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScaleLayoutManager extends ViewPagerLayoutManager {
    private final int itemSpace;
    private float minScale = 0.8f;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context);
        this.itemSpace = itemSpace;
    }

    @Override
    public void calculateItemDecorationsForChild(View child, Rect outRect) {
        super.calculateItemDecorationsForChild(child, outRect);
        outRect.left += itemSpace / 2;
        outRect.right += itemSpace - itemSpace / 2;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return consumed;
    }

    private void scaleChildren() {
        float center = getWidth() / 2f;
        if (center <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float ratio = Math.min(1f, Math.abs(childCenter - center) / center);
            float scale = 1f - (1f - minScale) * ratio;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
