package com.zenvaren.shoppingguide.widget.recycler;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 纵向列表：只在竖直方向滑动明显时才拦截触摸，让内部横滑的子列表和轮播能正常滑动
 */
public class BetterRecyclerView extends RecyclerView {
    private final int touchSlop;
    private int scrollPointerId = -1;
    private int initialTouchX;
    private int initialTouchY;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        int actionIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scrollPointerId = e.getPointerId(0);
                initialTouchX = (int) (e.getX() + 0.5f);
                initialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_POINTER_DOWN:
                scrollPointerId = e.getPointerId(actionIndex);
                initialTouchX = (int) (e.getX(actionIndex) + 0.5f);
                initialTouchY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(scrollPointerId);
                if (index < 0) {
                    return false;
                }
                int dx = (int) (e.getX(index) + 0.5f) - initialTouchX;
                int dy = (int) (e.getY(index) + 0.5f) - initialTouchY;
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    LayoutManager manager = getLayoutManager();
                    boolean canH = manager != null && manager.canScrollHorizontally();
                    boolean canV = manager != null && manager.canScrollVertically();
                    boolean startScroll = false;
                    if (canH && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        startScroll = true;
                    }
                    if (canV && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        startScroll = true;
                    }
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                return super.onInterceptTouchEvent(e);
            }
            default:
                return super.onInterceptTouchEvent(e);
        }
    }
}
