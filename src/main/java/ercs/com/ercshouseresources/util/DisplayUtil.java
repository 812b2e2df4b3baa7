/*
 * Reports the screen width or height in pixels of the activity's default display.
 */
package ercs.com.ercshouseresources.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */

public class DisplayUtil {

    public static int getWidthPixels(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    public static int getHeightPixels(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    /**
     * Both getters come through here, so each query fills a fresh DisplayMetrics instead of
     * reusing a cached one.
     */
    private static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
