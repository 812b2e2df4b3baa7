/*
 * Keeps a shared static list of activities so they can be closed together; exitClient finishes
 * each live one, then empties the list.
 */
package ercs.com.ercshouseresources.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录需要统一关闭的页面
 */

public class CloseActivityClass {
    public static List<Activity> activityList = new ArrayList<>();

    /**
     * 关闭列表中所有页面并清空列表
     */
    public static void exitClient() {
        // Looping over a copy keeps the loop steady if the list changes while activities finish.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
