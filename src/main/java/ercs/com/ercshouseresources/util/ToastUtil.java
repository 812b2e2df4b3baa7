/*
 * Shows a short toast through the application context, and does nothing when the context or text
 * is null or the text is empty.
 */
package ercs.com.ercshouseresources.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */

public class ToastUtil {

    public static void showToast(Context context, String text) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
