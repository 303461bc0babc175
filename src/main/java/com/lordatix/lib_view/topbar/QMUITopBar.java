package com.lordatix.lib_view.topbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏：居中标题、左侧返回按钮、右侧图片/文字按钮
 */
public class QMUITopBar extends RelativeLayout {

    private TextView titleView;
    private View leftLastView;
    private View rightLastView;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }
    }

    /** 标题栏高度固定（布局给 wrap_content 时不撑满父布局） */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 设置标题，返回标题 TextView */
    public TextView setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(titleView, lp);
        }
        titleView.setText(title);
        return titleView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** 左侧返回按钮 */
    public ImageButton addLeftBackImageButton() {
        ImageButton button = imageButton(com.dataoke.shoppingguide.app1443381.R.drawable.icon_norm_back_black);
        button.setContentDescription("返回");
        LayoutParams lp = new LayoutParams(dp(48), LayoutParams.MATCH_PARENT);
        if (leftLastView == null) {
            lp.addRule(ALIGN_PARENT_LEFT);
        } else {
            lp.addRule(RIGHT_OF, leftLastView.getId());
        }
        button.setId(generateViewId());
        addView(button, lp);
        leftLastView = button;
        return button;
    }

    /** 右侧图片按钮 */
    public ImageButton addRightImageButton(int drawableRes, int viewId) {
        ImageButton button = imageButton(drawableRes);
        button.setId(viewId);
        addRightView(button, dp(48));
        return button;
    }

    /** 右侧文字按钮 */
    public Button addRightTextButton(String text, int viewId) {
        Button button = new Button(getContext());
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setText(text);
        button.setTextColor(Color.parseColor("#333333"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setId(viewId);
        addRightView(button, LayoutParams.WRAP_CONTENT);
        return button;
    }

    private void addRightView(View view, int width) {
        LayoutParams lp = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        if (rightLastView == null) {
            lp.addRule(ALIGN_PARENT_RIGHT);
        } else {
            lp.addRule(LEFT_OF, rightLastView.getId());
        }
        addView(view, lp);
        rightLastView = view;
    }

    private ImageButton imageButton(int drawableRes) {
        ImageButton button = new ImageButton(getContext());
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setImageResource(drawableRes);
        button.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        return button;
    }
}
