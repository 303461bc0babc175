/*
 * Spaces RecyclerView items horizontally by giving each inner edge half of a dp gap, which is
 * converted to pixels once, and by leaving the outer edges of the first and last item flush.
 */
package com.zenvaren.shoppingguide.page.custom.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public HorizontalItemDecoration(int spacing, Context context) {
        this.spacing = dpToPx(spacing, context);// 从dp转成px

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);// 当前item的位置
        int count = parent.getAdapter().getItemCount() - 1; // 最后一个item的位置

        // First is tested before last, so a single item gets a left of 0 and a right of half. With
        // spacing 10px, neighbours get 5 + 5 = 10px between them; an odd 11px gives 5 + 5 = 10
        // because of integer division.
        if (position == 0) {// 如果是第一个
            outRect.left = 0;
            outRect.right = spacing / 2;
        } else if (position == count) { // 如果是最后一个
            outRect.left = spacing / 2;
            outRect.right = 0;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
    }

    /**
     * dp转成px
     */
    public int dpToPx(float dp, Context context){
        // Adding 0.5 before truncating rounds to the nearest pixel: density 1.5 and 5dp give 7.5 +
        // 0.5 = 8px.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
