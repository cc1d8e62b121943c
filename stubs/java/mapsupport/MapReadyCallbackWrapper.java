// Stand-in for play-services-maps (not served here), under the name the app calls: the callback as
// the map fragment's delegate takes it.
package mapsupport;

import com.google.android.gms.internal.ads.al2;

public final class MapReadyCallbackWrapper {
    private final MapReadyCallback callback;

    public MapReadyCallbackWrapper(MapReadyCallback callback) {
        this.callback = callback;
    }

    public void onMapReady(al2 map) {
        callback.onMapReady(map);
    }
}
