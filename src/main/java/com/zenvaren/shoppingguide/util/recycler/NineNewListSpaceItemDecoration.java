package com.zenvaren.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 九块九列表间距；headerCount 为列表头部不留间距的条目数（小于等于 0 表示没有）
 */
public class NineNewListSpaceItemDecoration extends SpaceItemDecoration {
    private final int headerCount;

    public NineNewListSpaceItemDecoration(Context context, int spaceDp, int headerCount) {
        super(context, 0, spaceDp);
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (headerCount > 0 && position >= 0 && position < headerCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
