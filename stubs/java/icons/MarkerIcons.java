// Stand-in for play-services-maps' BitmapDescriptorFactory (not served here), under the name the app calls.
package icons;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class MarkerIcons {
    private MarkerIcons() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
