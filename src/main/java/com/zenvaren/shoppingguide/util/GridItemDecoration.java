/*
 * Adds spacing between the cells of a RecyclerView grid laid out in spanCount columns, leaving the
 * first row without a top gap and the last cell of each row without a right gap.
 */
package com.zenvaren.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordatix.lib_base.log.Logger;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;//总列数

    public GridItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // colum is the 1-based row, ceil((pos+1)/spanCount): with spanCount 2, pos 2 and pos 3
        // both give row 2. spanCount must be above zero or the modulo throws.
        int pos = parent.getChildAdapterPosition(view);
        Logger.log("GridItemDecoration", pos + "");
        int colum = 0;//第几行
        if ((pos + 1) % spanCount == 0)
            colum = (pos + 1) / spanCount;
        else
            colum = (pos + 1) / spanCount + 1;
        // The adapter must be a BaseQuickAdapter or this cast throws; with no adapter, no offsets
        // are set.
        BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
        if (adapter == null) {
            return;
        }

        int totalCount = adapter.getItemCount();
        int totalCol = 0;//总行数
        if (totalCount % spanCount == 0)
            totalCol = totalCount / spanCount;
        else
            totalCol = totalCount / spanCount + 1;
        // Every row after the first gets spacing above it; the last-row branch sets the same
        // values as the middle rows, and bottom is always 0.
        if (colum == 1) {
            outRect.top = 0;
            outRect.bottom = 0;
        } else if (colum == totalCol) {
            outRect.top = spacing;
            outRect.bottom = 0;
        } else {
            outRect.top = spacing;
            outRect.bottom = 0;
        }
        // Cells whose pos+1 is a multiple of spanCount, the last in each row, get no right gap;
        // left is always 0.
        if ((pos + 1) % spanCount == 0) {
            outRect.right = 0;
            outRect.left = 0;
        } else {
            outRect.right = spacing;
            outRect.left = 0;
        }
    }
}
