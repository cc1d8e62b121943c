// Stand-in for play-services-maps' Marker (not served here): a marker on the in-memory map; its
// delegate takes it off the map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    public final LatLng position;
    public final BitmapDescriptor icon;
    public final String title;
    public final Delegate delegate;

    public Marker(GoogleMap map, MarkerOptions options) {
        position = options.getPosition();
        icon = options.getIcon();
        title = options.getTitle();
        delegate = new Delegate(map, this);
    }

    public static final class Delegate {
        private final GoogleMap map;
        private final Marker marker;

        Delegate(GoogleMap map, Marker marker) {
            this.map = map;
            this.marker = marker;
        }

        public void remove() {
            map.markers.remove(marker);
        }
    }
}
