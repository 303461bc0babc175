// Stand-in for the screen-adapt helper's ScreenUtil (device.app.adapt.screen): screen size from the display metrics.
package device.app.adapt.screen;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
