/*
 * Draws the inherited rounded-rectangle line with a two-color linear gradient in place of a flat
 * color.
 */
package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public class GradientLineView extends RoundRectLineView {

    public GradientLineView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The gradient runs corner to corner across the line rect, spreading the colors evenly
        // with null positions, and CLAMP holds the end colors beyond it.
        LinearGradient lg = new LinearGradient( getLineRect().left, getLineRect().top, getLineRect().right, getLineRect().bottom,
                new int[]{ 0xfffe3c35, 0xffff1f4c}, null, Shader.TileMode.CLAMP );
        getPaint().setShader(lg);

        canvas.drawRoundRect(getLineRect(), getRoundRadius(), getRoundRadius(), getPaint());
    }


}
