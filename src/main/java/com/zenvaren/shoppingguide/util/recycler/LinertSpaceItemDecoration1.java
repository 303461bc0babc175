package com.zenvaren.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表间距（像素），每一条前都留，包括首条
 */
public class LinertSpaceItemDecoration1 extends LinertSpaceItemDecoration {

    public LinertSpaceItemDecoration1(Context context, int spacePx) {
        super(context, spacePx);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isHorizontal(parent)) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
