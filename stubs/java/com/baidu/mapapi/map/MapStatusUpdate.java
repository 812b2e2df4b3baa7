/* Stand-in for com.baidu.mapapi.map.MapStatusUpdate (Baidu map SDK not served by any registry here): a plain stand-in that holds what it is given, no map is drawn. */
package com.baidu.mapapi.map;

/** A change of map status, made by MapStatusUpdateFactory. */
public final class MapStatusUpdate {

    final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
