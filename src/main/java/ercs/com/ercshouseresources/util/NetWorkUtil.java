/*
 * Checks whether an active network is connected; when it is not, shows a toast and returns false,
 * so callers can just skip their request.
 */
package ercs.com.ercshouseresources.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络检查
 */

public class NetWorkUtil {

    /**
     * 网络可用返回true，不可用时提示并返回false
     */
    public static boolean check(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as unavailable.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        ToastUtil.showToast(context, "网络不可用");
        return false;
    }
}
