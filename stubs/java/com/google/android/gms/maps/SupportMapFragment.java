// Stand-in for play-services-maps' SupportMapFragment (not served here): its view is a plain panel
// holding the map's control container (id 1) and my-location button (id 2); the map itself is an
// in-memory al2, handed to the callbacks that asked for it (queued ones once the view exists).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.al2;

import java.util.ArrayList;
import java.util.List;

import mapsupport.MapFragmentDelegate;
import mapsupport.MapReadyCallback;
import mapsupport.MapReadyCallbackWrapper;

public class SupportMapFragment extends Fragment {
    public final Holder q0 = new Holder();

    public static final class Holder {
        public MapFragmentDelegate delegate;
        public final List<MapReadyCallback> queuedCallbacks = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout mapView = new RelativeLayout(inflater.getContext());
        mapView.setBackgroundColor(0xFFDCE8D2);
        View controls = new View(inflater.getContext());
        controls.setId(1);
        mapView.addView(controls, new RelativeLayout.LayoutParams(0, 0));
        ImageView myLocationButton = new ImageView(inflater.getContext());
        myLocationButton.setId(2);
        mapView.addView(myLocationButton, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        q0.delegate = new MapFragmentDelegate(new al2());
        for (MapReadyCallback callback : q0.queuedCallbacks) {
            q0.delegate.remote.getMapAsync(new MapReadyCallbackWrapper(callback));
        }
        q0.queuedCallbacks.clear();
        return mapView;
    }
}
