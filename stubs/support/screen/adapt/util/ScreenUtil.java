// Stand-in for the screen-adapt helper's ScreenUtil (support.screen.adapt.util): screen size from the display metrics.
package support.screen.adapt.util;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
