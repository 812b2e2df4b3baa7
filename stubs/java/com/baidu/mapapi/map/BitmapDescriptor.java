/* Stand-in for com.baidu.mapapi.map.BitmapDescriptor (Baidu map SDK not served by any registry here): a plain stand-in that holds what it is given, no map is drawn. */
package com.baidu.mapapi.map;

import android.view.View;

/** A marker image; here it keeps the view it was made from. */
public final class BitmapDescriptor {

    final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
