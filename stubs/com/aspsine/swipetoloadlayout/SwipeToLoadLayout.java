// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): holds a header, a target (swipe_target) and a
// footer child; pulling the target down past the header refreshes, pulling it up at the end loads more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private static final int STATUS_DEFAULT = 0, STATUS_REFRESHING = 1, STATUS_LOADING_MORE = 2;

    private View headerView;
    private View targetView;
    private View footerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private int status = STATUS_DEFAULT;
    /** 目标视图当前的竖直偏移：正为下拉，负为上拉 */
    private int offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private void findChildren() {
        View target = childById(idOf("swipe_target"));
        View header = childById(idOf("swipe_refresh_header"));
        View footer = childById(idOf("swipe_load_more_footer"));
        int count = getChildCount();
        if (target == null) {
            // 没有 swipe_target 时按子 view 顺序：header, target, footer
            if (count == 1) {
                target = getChildAt(0);
            } else if (count >= 2) {
                target = getChildAt(1);
                header = header == null ? getChildAt(0) : header;
                footer = footer == null && count > 2 ? getChildAt(2) : footer;
            }
        }
        targetView = target;
        headerView = header;
        footerView = footer;
    }

    private View childById(int id) {
        if (id == 0) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (targetView != null) {
            targetView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        for (View edge : new View[]{headerView, footerView}) {
            if (edge != null) {
                measureChild(edge, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (targetView != null) {
            targetView.layout(left, top + offset, left + targetView.getMeasuredWidth(),
                    top + offset + targetView.getMeasuredHeight());
        }
        if (headerView != null) {
            int bottom = top + Math.max(offset, 0);
            headerView.layout(left, bottom - headerView.getMeasuredHeight(),
                    left + headerView.getMeasuredWidth(), bottom);
        }
        if (footerView != null) {
            int footerTop = b - t - getPaddingBottom() + Math.min(offset, 0);
            footerView.layout(left, footerTop, left + footerView.getMeasuredWidth(),
                    footerTop + footerView.getMeasuredHeight());
        }
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
    }

    private int headerHeight() {
        int h = headerView == null ? 0 : headerView.getMeasuredHeight();
        return h > 0 ? h : (int) (64 * getResources().getDisplayMetrics().density);
    }

    private int footerHeight() {
        int h = footerView == null ? 0 : footerView.getMeasuredHeight();
        return h > 0 ? h : (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (targetView == null || status != STATUS_DEFAULT) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshEnabled && !targetView.canScrollVertically(-1)) {
                    dragging = true;
                } else if (dy < -touchSlop && loadMoreEnabled && loadMoreListener != null
                        && !targetView.canScrollVertically(1)) {
                    dragging = true;
                }
                lastY = ev.getY();
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    int next = offset + (int) ((ev.getY() - lastY) / 2);
                    if (!refreshEnabled) {
                        next = Math.min(next, 0);
                    }
                    if (!loadMoreEnabled || loadMoreListener == null) {
                        next = Math.max(next, 0);
                    }
                    moveTo(next);
                }
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= headerHeight()) {
                        setRefreshing(true);
                    } else if (-offset >= footerHeight()) {
                        setLoadingMore(true);
                    } else {
                        moveTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        this.refreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        this.loadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return status == STATUS_REFRESHING;
    }

    /** true：显示 header 并回调 onRefresh；false：结束刷新，收回 header */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!refreshEnabled || status == STATUS_REFRESHING) {
                return;
            }
            status = STATUS_REFRESHING;
            moveTo(headerView == null ? 0 : headerHeight());
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else if (status == STATUS_REFRESHING) {
            status = STATUS_DEFAULT;
            moveTo(0);
        }
    }

    /** true：显示 footer 并回调 onLoadMore；false：结束加载，收回 footer */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!loadMoreEnabled || status == STATUS_LOADING_MORE) {
                return;
            }
            status = STATUS_LOADING_MORE;
            moveTo(footerView == null ? 0 : -footerHeight());
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        } else if (status == STATUS_LOADING_MORE) {
            status = STATUS_DEFAULT;
            moveTo(0);
        }
    }
}
