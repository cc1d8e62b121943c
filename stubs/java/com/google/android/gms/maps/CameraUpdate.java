// Stand-in for play-services-maps (not served here): a camera move to a target, a zoom, or both
// (null leaves that part of the camera as it is). CameraUpdateFactory makes them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;
    public final Float zoom;

    public CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
