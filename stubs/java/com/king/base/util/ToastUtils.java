/* Stand-in for com.king.base's ToastUtils (library not served by any registry here): a small working replacement. */
package com.king.base.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
