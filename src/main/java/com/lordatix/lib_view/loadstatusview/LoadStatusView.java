package com.lordatix.lib_view.loadstatusview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载状态视图：在加载中、内容、空数据、失败（可点击重试）几种状态间切换。
 * 布局里写在它内部的子 view 视为内容；没有内容子 view 时，显示内容即隐藏自身（覆盖层用法）。
 */
public class LoadStatusView extends FrameLayout {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_CONTENT = 2;
    public static final int STATUS_EMPTY = 3;
    public static final int STATUS_ERROR = 4;

    private final LinearLayout loadingView;
    private final LinearLayout emptyView;
    private final ImageView emptyImage;
    private final TextView emptyText;
    private final LinearLayout errorView;
    private final TextView errorText;
    private final TextView backView;
    private View customFailedView;
    private final List<View> statusViews = new ArrayList<>();

    private OnClickListener retryClickListener;
    private int status;
    private boolean smallView;

    public LoadStatusView(Context context) {
        this(context, null);
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadingView = column(context);
        ProgressBar progressBar = new ProgressBar(context);
        loadingView.addView(progressBar);
        loadingView.addView(text(context, "加载中..."));

        emptyView = column(context);
        emptyImage = new ImageView(context);
        emptyImage.setVisibility(GONE);
        emptyView.addView(emptyImage);
        emptyText = text(context, "暂无数据");
        emptyView.addView(emptyText);

        errorView = column(context);
        errorText = text(context, "网络异常，点击重试");
        errorView.addView(errorText);
        TextView retry = text(context, "重新加载");
        retry.setTextColor(Color.parseColor("#FF5050"));
        errorView.addView(retry);
        errorView.setOnClickListener(v -> {
            if (retryClickListener != null) {
                retryClickListener.onClick(v);
            }
        });

        backView = text(context, "返回");
        backView.setVisibility(GONE);

        addStatusView(loadingView, Gravity.CENTER);
        addStatusView(emptyView, Gravity.CENTER);
        addStatusView(errorView, Gravity.CENTER);
        addStatusView(backView, Gravity.TOP | Gravity.START);
        setStatusVisible(null);
    }

    private LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }

    private TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void addStatusView(View view, int gravity) {
        statusViews.add(view);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    private boolean hasContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!statusViews.contains(getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** 只显示给定的状态 view（null 表示显示内容） */
    private void setStatusVisible(View visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (statusViews.contains(child)) {
                child.setVisibility(child == visible ? VISIBLE : GONE);
            } else {
                child.setVisibility(visible == null ? VISIBLE : GONE);
            }
        }
        if (visible != null && visible != loadingView && backView.hasOnClickListeners()) {
            backView.setVisibility(VISIBLE);
        }
    }

    private void show(int newStatus, View view) {
        status = newStatus;
        setVisibility(VISIBLE);
        // 显示状态时拦截点击，避免点到下层内容
        setClickable(true);
        setStatusVisible(view);
    }

    public int getStatus() {
        return status;
    }

    public void showLoading() {
        show(STATUS_LOADING, loadingView);
    }

    public void hideLoading() {
        if (status == STATUS_LOADING) {
            showContent();
        }
    }

    public void showContent() {
        status = STATUS_CONTENT;
        setClickable(false);
        if (hasContent()) {
            setVisibility(VISIBLE);
            setStatusVisible(null);
        } else {
            setVisibility(GONE);
        }
    }

    public void showSuccess() {
        showContent();
    }

    public void hide() {
        status = STATUS_CONTENT;
        setClickable(false);
        setVisibility(GONE);
    }

    public void showEmpty() {
        show(STATUS_EMPTY, emptyView);
    }

    public void showError() {
        show(STATUS_ERROR, customFailedView != null ? customFailedView : errorView);
    }

    public void showFailed() {
        showError();
    }

    public void showNetError() {
        errorText.setText("网络异常，点击重试");
        showError();
    }

    /** 设置空数据时的图片与文字 */
    public void setEmpty(int imageRes, String text) {
        if (imageRes != 0) {
            emptyImage.setImageResource(imageRes);
            emptyImage.setVisibility(VISIBLE);
        }
        emptyText.setText(text);
    }

    public void setEmptyStatus(int imageRes, String text) {
        setEmpty(imageRes, text);
    }

    /** 用自定义 view 作为失败状态 */
    public void setCustomFailedView(View view) {
        if (customFailedView != null) {
            statusViews.remove(customFailedView);
            removeView(customFailedView);
        }
        customFailedView = view;
        if (view != null) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            statusViews.add(view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view.setVisibility(GONE);
            view.setOnClickListener(v -> {
                if (retryClickListener != null) {
                    retryClickListener.onClick(v);
                }
            });
        }
    }

    /** 小尺寸样式（列表内嵌时用更小的文字） */
    public void setIsSmallView(boolean small) {
        smallView = small;
        float size = small ? 12 : 14;
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** 失败状态点击重试 */
    public void setRetryClickListener(OnClickListener listener) {
        this.retryClickListener = listener;
    }

    /** 失败/空状态显示返回按钮 */
    public void setBackClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }
}
