/* Stand-in for com.baidu.mapapi.map.MarkerOptions (Baidu map SDK not served by any registry here): a plain stand-in that holds what it is given, no map is drawn. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A marker at one point. */
public final class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private MarkerAnimateType animateType = MarkerAnimateType.none;
    private int zIndex;
    private int period;
    private String title;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public enum MarkerAnimateType {
        none, grow
    }
}
