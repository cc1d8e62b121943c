// Stand-in for play-services-maps' SupportMapFragment (not served here): its view is a plain panel
// holding the map's control container (id 1) and my-location button (id 2); the map itself is an
// in-memory GoogleMap, handed to the callbacks that asked for it (queued ones once the view exists).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import mapsupport.MapFragmentDelegate;
import mapsupport.MapReadyCallbackWrapper;

public class SupportMapFragment extends Fragment {
    public final Holder mapHolder = new Holder();

    public static final class Holder {
        public MapFragmentDelegate delegate;
        public final List<OnMapReadyCallback> queuedCallbacks = new ArrayList<>();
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
        mapHolder.delegate = new MapFragmentDelegate(new GoogleMap());
        for (OnMapReadyCallback callback : mapHolder.queuedCallbacks) {
            mapHolder.delegate.remote.getMapAsync(new MapReadyCallbackWrapper(callback));
        }
        mapHolder.queuedCallbacks.clear();
        return mapView;
    }
}
