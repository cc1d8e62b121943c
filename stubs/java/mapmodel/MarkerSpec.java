// Stand-in for play-services-maps' MarkerOptions (not served here), under the name the app calls.
package mapmodel;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerSpec {
    public LatLng position;
    public BitmapDescriptor icon;
    public String title;
}
