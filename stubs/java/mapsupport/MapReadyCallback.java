// Stand-in for play-services-maps' OnMapReadyCallback (not served here), under the name the app calls.
package mapsupport;

import com.google.android.gms.internal.ads.al2;

public interface MapReadyCallback {
    void onMapReady(al2 map);
}
