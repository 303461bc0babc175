// Stand-in for youth Banner's ImageLoader (com.youth.banner): fills one banner page (a FrameLayout) for an image path.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, FrameLayout frameLayout);
}
