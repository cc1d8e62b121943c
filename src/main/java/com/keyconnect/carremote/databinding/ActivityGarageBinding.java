/*
 * Holds the garage screen's views, each looked up once, so code reaches them as fields. getRoot
 * hands the layout root to setContentView.
 */
package com.keyconnect.carremote.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_garage (GarageActivity inflates it). */
public final class ActivityGarageBinding implements ViewBinding {
    /**
     * This field is private and is read through getRoot, which returns it as a ConstraintLayout
     * rather than a plain View.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout adsBanner;
    public final RecyclerView rvVehicle;
    /**
     * This is android.widget.Toolbar, not the AppCompat one, so callers use the platform toolbar's
     * API.
     */
    public final Toolbar toolbar;
    public final TextView tvAddVehicle;
    public final TextView tvEmpty;

    public ActivityGarageBinding(ConstraintLayout rootView, FrameLayout adsBanner, RecyclerView rvVehicle,
            Toolbar toolbar, TextView tvAddVehicle, TextView tvEmpty) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.rvVehicle = rvVehicle;
        this.toolbar = toolbar;
        this.tvAddVehicle = tvAddVehicle;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
