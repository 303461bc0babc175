package com.zenvaren.shoppingguide.page.index.home.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 首页瀑布流单品间距（整行模块不留间距）
 */
public class HomePickSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public HomePickSpaceItemDecoration(Context context, int spaceDp) {
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            if (lp.isFullSpan()) {
                return;
            }
            int half = space / 2;
            if (lp.getSpanIndex() == 0) {
                outRect.set(space, 0, half, space);
            } else {
                outRect.set(half, 0, space, space);
            }
        } else {
            outRect.set(space / 2, 0, space / 2, space);
        }
    }
}
