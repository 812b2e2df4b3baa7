/* Stand-in for com.baidu.mapapi.map.PolylineOptions (Baidu map SDK not served by any registry here): a plain stand-in that holds what it is given, no map is drawn. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** A line through points. */
public final class PolylineOptions extends OverlayOptions {

    private int color;
    private int width;
    private List<LatLng> points;

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        // Unlike Baidu, accepts fewer than two points.
        this.points = new ArrayList<>(points);
        return this;
    }
}
