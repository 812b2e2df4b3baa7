/* Stand-in for com.baidu.mapapi.map.BaiduMap (Baidu map SDK not served by any registry here): a plain stand-in that holds what it is given, no map is drawn. */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the map status and the overlays added; a status change is reported to the listener at once. */
public class BaiduMap {

    private final List<OverlayOptions> overlays = new ArrayList<>();
    private OnMapStatusChangeListener statusChangeListener;
    private MapStatus mapStatus;

    BaiduMap() {
    }

    /** Moves the map: the listener sees start, change and finish with the new status. */
    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.mapStatus;
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(mapStatus);
            statusChangeListener.onMapStatusChange(mapStatus);
            statusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /**
     * Returns nothing here; Baidu's addOverlay returns the Overlay it created.
     */
    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void addOverlays(List<OverlayOptions> options) {
        overlays.addAll(options);
    }

    /** Removes all overlays. */
    public void clear() {
        overlays.clear();
    }

    /** The overlays currently on the map, in the order added. */
    public List<OverlayOptions> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
