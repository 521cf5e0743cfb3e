// Stand-in for Baidu map SDK's MapStatusUpdate (com.baidu.mapapi.map), written from the app's calls: a change
// of the map's status, either a whole new status or a new centre that keeps the zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    /** The status after this update is applied to current (which may be null). */
    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status;
        }
        return new MapStatus(target, current != null ? current.zoom : new MapStatus.Builder().build().zoom);
    }
}
