package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * 圆角矩形线条，铺满自身大小，圆角为高度的一半
 */
public class RoundRectLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public RoundRectLineView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        lineRect.set(0, 0, w, h);
    }

    public RectF getLineRect() {
        return lineRect;
    }

    public float getRoundRadius() {
        return lineRect.height() / 2f;
    }

    public Paint getPaint() {
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, getRoundRadius(), getRoundRadius(), paint);
    }
}
