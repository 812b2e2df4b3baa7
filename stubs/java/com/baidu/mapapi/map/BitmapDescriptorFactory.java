/* Stand-in for com.baidu.mapapi.map.BitmapDescriptorFactory (Baidu map SDK not served by any registry here): a plain stand-in that holds what it is given, no map is drawn. */
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromView(View view) {
        // Keeps the view; Baidu draws it to a bitmap.
        return new BitmapDescriptor(view);
    }
}
