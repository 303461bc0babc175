// Stand-in for ViewPagerLayoutManager (com.leochuan): a horizontal list that reports the page (item) settled in the
// centre when scrolling stops; in infinite mode a scroll past either end wraps round.
package com.leochuan;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private OnPageChangeListener onPageChangeListener;
    private boolean infinite;
    private boolean enableBringCenterToFront;
    private int currentPosition = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public void setEnableBringCenterToFront(boolean enable) {
        this.enableBringCenterToFront = enable;
    }

    /** 离中线最近的子 view */
    protected View findCenterView() {
        int center = getWidth() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (currentPosition == RecyclerView.NO_POSITION && getItemCount() > 0) {
            notifyPage();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPage();
        }
    }

    private void notifyPage() {
        View center = findCenterView();
        if (center == null) {
            return;
        }
        if (enableBringCenterToFront) {
            center.bringToFront();
        }
        int position = getPosition(center);
        if (position != currentPosition) {
            currentPosition = position;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = super.scrollHorizontallyBy(dx, recycler, state);
        if (infinite && consumed == 0 && dx != 0 && getItemCount() > 1) {
            scrollToPosition(dx > 0 ? 0 : getItemCount() - 1);
        }
        return consumed;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
