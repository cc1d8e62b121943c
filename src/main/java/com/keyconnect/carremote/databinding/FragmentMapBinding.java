/*
 * Holds the map page's views: the gas, my-car and parking panels, the navigation row, the blur
 * layer, the garage, info and premium images, and the distance, make and premium texts. Unlike
 * most bindings here, the root field is public, so callers can read it directly as well as through
 * getRoot.
 */
package com.keyconnect.carremote.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_map (GarageMapFragment inflates it and checks its views). */
public final class FragmentMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clGas;
    public final ConstraintLayout clMyCar;
    public final ConstraintLayout clParking;
    public final ImageView imgGarage;
    public final ImageView imgInfoMap;
    public final ImageView imgPremium;
    public final LinearLayout llNavigation;
    /**
     * rlBlur and the premium views are plain fields, so showing or hiding them is left to the
     * fragment that holds this binding.
     */
    public final RelativeLayout rlBlur;
    public final TextView tvDistance;
    public final TextView tvMake;
    public final TextView tvPremium;

    /**
     * The constructor takes twelve positional arguments, with runs that share a type, so a call
     * must follow this exact order. The three ConstraintLayouts after the root go gas, my car,
     * then parking.
     */
    public FragmentMapBinding(ConstraintLayout rootView, ConstraintLayout clGas, ConstraintLayout clMyCar, ConstraintLayout clParking, ImageView imgGarage, ImageView imgInfoMap, ImageView imgPremium, LinearLayout llNavigation, RelativeLayout rlBlur, TextView tvDistance, TextView tvMake, TextView tvPremium) {
        this.rootView = rootView;
        this.clGas = clGas;
        this.clMyCar = clMyCar;
        this.clParking = clParking;
        this.imgGarage = imgGarage;
        this.imgInfoMap = imgInfoMap;
        this.imgPremium = imgPremium;
        this.llNavigation = llNavigation;
        this.rlBlur = rlBlur;
        this.tvDistance = tvDistance;
        this.tvMake = tvMake;
        this.tvPremium = tvPremium;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
