// Stand-in for play-services-maps' map fragment delegate (not served here), under the name the app
// calls: hands its map to each callback on the main thread, after the asking call returns.
package mapsupport;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;

public final class MapFragmentDelegate {
    public final Remote remote;

    public MapFragmentDelegate(GoogleMap map) {
        remote = new Remote(map);
    }

    public static final class Remote {
        public final GoogleMap map;

        Remote(GoogleMap map) {
            this.map = map;
        }

        public void getMapAsync(MapReadyCallbackWrapper callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }
}
