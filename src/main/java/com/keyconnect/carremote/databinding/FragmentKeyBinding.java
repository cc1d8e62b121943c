/*
 * Gathers the key page's views: the lock and unlock panels, the login and no-login panels, the car
 * image, ten fuel images, the garage, premium and refresh images, the finder and status rows, and
 * the vehicle's text fields. Every field is final and set once by the constructor, and getRoot
 * returns the ConstraintLayout root that the page shows.
 */
package com.keyconnect.carremote.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_key (KeyFragment inflates and binds it).
 */
public final class FragmentKeyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adsBanner;
    /**
     * Several fields share one declaration, but each still has its own constructor argument.
     */
    public final ConstraintLayout clLock, clLogin, clNoLogin, clUnlock;
    /**
     * The ten fuel images are separate fields rather than an array, so code that handles all of
     * them must name each one.
     */
    public final ImageView imgCar, imgFuel1, imgFuel2, imgFuel3, imgFuel4, imgFuel5, imgFuel6, imgFuel7, imgFuel8,
            imgFuel9, imgFuel10, imgGarage, imgPremium, imgRefresh;
    public final LinearLayout llGallery;
    public final RelativeLayout rlFinder, rlStatus;
    public final TextView tvAddVehicle, tvCompatibleList, tvModel, tvOdometerValue, tvRangeValue, tvUpdate, tvYear;

    /**
     * The argument order differs from the field order: imgFuel10 comes right after imgFuel1, and
     * the text views end with tvModel, tvOdometerValue, tvRangeValue, tvUpdate, tvYear. Because
     * the many ImageView and TextView arguments share their types, a shifted argument still
     * compiles and binds the wrong view.
     */
    public FragmentKeyBinding(ConstraintLayout rootView, FrameLayout adsBanner, ConstraintLayout clLock,
            ConstraintLayout clLogin, ConstraintLayout clNoLogin, ConstraintLayout clUnlock, ImageView imgCar,
            ImageView imgFuel1, ImageView imgFuel10, ImageView imgFuel2, ImageView imgFuel3, ImageView imgFuel4,
            ImageView imgFuel5, ImageView imgFuel6, ImageView imgFuel7, ImageView imgFuel8, ImageView imgFuel9,
            ImageView imgGarage, ImageView imgPremium, ImageView imgRefresh, LinearLayout llGallery,
            RelativeLayout rlFinder, RelativeLayout rlStatus, TextView tvAddVehicle, TextView tvCompatibleList,
            TextView tvModel, TextView tvOdometerValue, TextView tvRangeValue, TextView tvUpdate, TextView tvYear) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.clLock = clLock;
        this.clLogin = clLogin;
        this.clNoLogin = clNoLogin;
        this.clUnlock = clUnlock;
        this.imgCar = imgCar;
        this.imgFuel1 = imgFuel1;
        this.imgFuel2 = imgFuel2;
        this.imgFuel3 = imgFuel3;
        this.imgFuel4 = imgFuel4;
        this.imgFuel5 = imgFuel5;
        this.imgFuel6 = imgFuel6;
        this.imgFuel7 = imgFuel7;
        this.imgFuel8 = imgFuel8;
        this.imgFuel9 = imgFuel9;
        this.imgFuel10 = imgFuel10;
        this.imgGarage = imgGarage;
        this.imgPremium = imgPremium;
        this.imgRefresh = imgRefresh;
        this.llGallery = llGallery;
        this.rlFinder = rlFinder;
        this.rlStatus = rlStatus;
        this.tvAddVehicle = tvAddVehicle;
        this.tvCompatibleList = tvCompatibleList;
        this.tvModel = tvModel;
        // The assignments do not follow the parameter order, but each field is set from the
        // argument with its own name.
        this.tvYear = tvYear;
        this.tvRangeValue = tvRangeValue;
        this.tvOdometerValue = tvOdometerValue;
        this.tvUpdate = tvUpdate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
