/* Stand-in for com.baidu.mapapi.map.MapStatusUpdateFactory (Baidu map SDK not served by any registry here): a plain stand-in that holds what it is given, no map is drawn. */
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
