// Stand-in for play-services-maps' GoogleMap (not served here), under the minified name the app
// calls: keeps its markers, camera and settings in memory; nothing is drawn.
package com.google.android.gms.internal.ads;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapdelegate.MapDelegate;
import mapmodel.MarkerSpec;
import mapmodel.PlacedMarker;

public final class al2 {
    public final MapDelegate a = new MapDelegate();
    public final List<PlacedMarker> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom;
    private final UiSettings uiSettings = new UiSettings();

    /** getUiSettings() */
    public UiSettings c() {
        return uiSettings;
    }

    /** setMyLocationEnabled(true): the device's location layer, which is not drawn. */
    public void e() {
    }

    /** addMarker(options) */
    public PlacedMarker a(MarkerSpec spec) {
        PlacedMarker marker = new PlacedMarker(this, spec);
        markers.add(marker);
        return marker;
    }

    /** moveCamera(update) */
    public void d(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (update.zoom != null) {
            cameraZoom = update.zoom;
        }
    }

    /** animateCamera(update): with nothing drawn, the camera is at its end at once. */
    public void b(CameraUpdate update) {
        d(update);
    }
}
