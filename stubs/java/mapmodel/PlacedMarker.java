// Stand-in for play-services-maps' Marker (not served here), under the name the app calls: a marker
// on the in-memory map; its delegate takes it off the map.
package mapmodel;

import com.google.android.gms.internal.ads.al2;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class PlacedMarker {
    public final LatLng position;
    public final BitmapDescriptor icon;
    public final String title;
    public final Delegate delegate;

    public PlacedMarker(al2 map, MarkerSpec spec) {
        position = spec.position;
        icon = spec.icon;
        title = spec.title;
        delegate = new Delegate(map, this);
    }

    public static final class Delegate {
        private final al2 map;
        private final PlacedMarker marker;

        Delegate(al2 map, PlacedMarker marker) {
            this.map = map;
            this.marker = marker;
        }

        public void remove() {
            map.markers.remove(marker);
        }
    }
}
