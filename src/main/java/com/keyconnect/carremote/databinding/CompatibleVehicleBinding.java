/*
 * Stores the compatible-vehicle screen's views: a RecyclerView, a pull-to-refresh container, a
 * platform Toolbar and an ad container, all under the ConstraintLayout that getRoot returns.
 */
package com.keyconnect.carremote.databinding;

import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_compatible_vehicle (CompatibleVehicleActivity inflates and binds it). */
public final class CompatibleVehicleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adsBanner;
    public final RecyclerView rvCompatible;
    public final SwipeRefreshLayout srlCompatible;
    public final Toolbar toolbar;

    /**
     * Arguments are stored without checks, so a null passed here shows up only when that field is
     * used.
     */
    public CompatibleVehicleBinding(ConstraintLayout rootView, FrameLayout adsBanner, RecyclerView rvCompatible,
            SwipeRefreshLayout srlCompatible, Toolbar toolbar) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.rvCompatible = rvCompatible;
        this.srlCompatible = srlCompatible;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
