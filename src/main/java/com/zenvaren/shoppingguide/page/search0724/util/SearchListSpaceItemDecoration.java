package com.zenvaren.shoppingguide.page.search0724.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 搜索结果列表间距：spanCount 列数，spaceDp 商品条目之间的间距（dp）；
 * 只给占一格的商品条目加间距，整行条目（筛选、品牌、卡片等）不加
 */
public class SearchListSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int space;

    public SearchListSpaceItemDecoration(Context context, int spanCount, int spaceDp) {
        this.spanCount = spanCount;
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (spanCount < 2 || space == 0) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (!(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) || !(lm instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (lp.getSpanSize() != 1) {
            return;
        }
        int column = lp.getSpanIndex();
        // 每列分摊左右间距，使各列宽度相等
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.bottom = space;
    }
}
