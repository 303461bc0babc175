package com.zenvaren.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 列表间距：网格按列均分间距，横向列表只留左右间距，纵向列表留底部间距
 * listType 为调用方所在列表的编号（如 10100 签到推荐、10102 搜索卡片横滑）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int listType;
    private final int space;

    public SpaceItemDecoration(Context context, int listType, int spaceDp) {
        this.listType = listType;
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            int spanCount;
            int column;
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) manager;
                spanCount = grid.getSpanCount();
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                if (lp.getSpanSize() == spanCount) {
                    return;
                }
                column = lp.getSpanIndex();
            } else {
                StaggeredGridLayoutManager grid = (StaggeredGridLayoutManager) manager;
                spanCount = grid.getSpanCount();
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (lp.isFullSpan()) {
                    return;
                }
                column = lp.getSpanIndex();
            }
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            outRect.bottom = space;
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.left = position == 0 ? space : space / 2;
            int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            outRect.right = position == count - 1 ? space : space / 2;
        } else {
            outRect.bottom = space;
        }
    }
}
