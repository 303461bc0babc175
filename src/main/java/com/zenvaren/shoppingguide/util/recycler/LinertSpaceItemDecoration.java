package com.zenvaren.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表条目之间的间距（像素），首条前不留
 */
public class LinertSpaceItemDecoration extends RecyclerView.ItemDecoration {
    protected final int space;

    public LinertSpaceItemDecoration(Context context, int spacePx) {
        this.space = spacePx;
    }

    protected boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        if (isHorizontal(parent)) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
