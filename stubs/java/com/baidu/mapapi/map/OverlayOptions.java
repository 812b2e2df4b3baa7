/* Stand-in for com.baidu.mapapi.map.OverlayOptions (Baidu map SDK not served by any registry here): a plain stand-in that holds what it is given, no map is drawn. */
package com.baidu.mapapi.map;

/** Base of the descriptions of things drawn on the map. */
public abstract class OverlayOptions {
}
