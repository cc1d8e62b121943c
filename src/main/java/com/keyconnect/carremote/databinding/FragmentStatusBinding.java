/*
 * Collects the car status page's views: the login and no-login panels, the garage, premium and
 * refresh images, the two progress bars, and the text fields, including one for each tire. The
 * constructor stores its 22 arguments in declaration order. rootView is public, so it can be read
 * directly as well as through getRoot.
 */
package com.keyconnect.carremote.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_status (CarStatusFragment inflates it and checks its views). */
public final class FragmentStatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adsBanner;
    public final ConstraintLayout clLogin;
    public final ConstraintLayout clNoLogin;
    public final ImageView imgGarage;
    public final ImageView imgPremium;
    public final ImageView imgRefreshStatus;
    /**
     * The bars and their number texts are separate fields, and this class keeps no link between
     * pbFuelLevel and tvFuelNumberMi or tvFuelNumberPercent, so the code that fills them must
     * update each one.
     */
    public final ProgressBar pbEngineOilLife;
    public final ProgressBar pbFuelLevel;
    public final TextView tvAddVehicle;
    public final TextView tvCompatibleList;
    public final TextView tvEngineOilLifeNumber;
    public final TextView tvFuelNumberMi;
    public final TextView tvFuelNumberPercent;
    public final TextView tvModel;
    public final TextView tvOdometer;
    public final TextView tvTimeUpdateLogin;
    /**
     * The four tire texts are ordered back left, back right, front left, front right in both the
     * fields and the constructor.
     */
    public final TextView tvTireBackLeft;
    public final TextView tvTireBackRight;
    public final TextView tvTireFrontLeft;
    public final TextView tvTireFrontRight;
    public final TextView tvVIN;

    /**
     * The constructor takes twenty-two positional arguments with a long run of TextViews, so a
     * call must match this order exactly; otherwise views get swapped with no compile error.
     */
    public FragmentStatusBinding(ConstraintLayout rootView, FrameLayout adsBanner, ConstraintLayout clLogin, ConstraintLayout clNoLogin, ImageView imgGarage, ImageView imgPremium, ImageView imgRefreshStatus, ProgressBar pbEngineOilLife, ProgressBar pbFuelLevel, TextView tvAddVehicle, TextView tvCompatibleList, TextView tvEngineOilLifeNumber, TextView tvFuelNumberMi, TextView tvFuelNumberPercent, TextView tvModel, TextView tvOdometer, TextView tvTimeUpdateLogin, TextView tvTireBackLeft, TextView tvTireBackRight, TextView tvTireFrontLeft, TextView tvTireFrontRight, TextView tvVIN) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.clLogin = clLogin;
        this.clNoLogin = clNoLogin;
        this.imgGarage = imgGarage;
        this.imgPremium = imgPremium;
        this.imgRefreshStatus = imgRefreshStatus;
        this.pbEngineOilLife = pbEngineOilLife;
        this.pbFuelLevel = pbFuelLevel;
        this.tvAddVehicle = tvAddVehicle;
        this.tvCompatibleList = tvCompatibleList;
        this.tvEngineOilLifeNumber = tvEngineOilLifeNumber;
        this.tvFuelNumberMi = tvFuelNumberMi;
        this.tvFuelNumberPercent = tvFuelNumberPercent;
        this.tvModel = tvModel;
        this.tvOdometer = tvOdometer;
        this.tvTimeUpdateLogin = tvTimeUpdateLogin;
        this.tvTireBackLeft = tvTireBackLeft;
        this.tvTireBackRight = tvTireBackRight;
        this.tvTireFrontLeft = tvTireFrontLeft;
        this.tvTireFrontRight = tvTireFrontRight;
        this.tvVIN = tvVIN;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
