// Stand-in for play-services-maps' map fragment delegate (not served here), under the name the app
// calls: hands its map to each callback on the main thread, after the asking call returns.
package mapsupport;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.al2;

public final class MapFragmentDelegate {
    public final Remote remote;

    public MapFragmentDelegate(al2 map) {
        remote = new Remote(map);
    }

    public static final class Remote {
        public final al2 map;

        Remote(al2 map) {
            this.map = map;
        }

        public void getMapAsync(MapReadyCallbackWrapper callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }
}
