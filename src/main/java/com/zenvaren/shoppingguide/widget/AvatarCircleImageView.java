package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像
 */
public class AvatarCircleImageView extends CircleImageView {

    public AvatarCircleImageView(Context context) {
        super(context);
    }

    public AvatarCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
