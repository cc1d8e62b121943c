/*
 * Gathers the views of the check-vehicle screen: the banner slot, toolbar, scroll area, VIN input
 * with its clear icon, and the check and help links. One EditText is exposed under two names so
 * that code using either name reaches the same input. getRoot returns the screen's outer layout.
 */
package com.keyconnect.carremote.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_check_vehicle (CheckVehicleActivity inflates and binds it). The VIN
 * field is read as edtEnterYourVin by the activity and as searchField by its listeners.
 */
public final class SearchBarBinding implements ViewBinding {
    /**
     * Private, unlike the other views, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout adsBanner;
    public final ConstraintLayout clBelowTop;
    public final EditText edtEnterYourVin;
    public final EditText searchField;
    public final ImageView imgClear;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvCheck;
    public final TextView tvSeeCompatibleList;
    public final TextView tvWhereToFindVin;

    /**
     * Takes ten views but fills eleven fields, because searchField has no parameter of its own.
     */
    public SearchBarBinding(ConstraintLayout rootView, FrameLayout adsBanner, ConstraintLayout clBelowTop,
            EditText edtEnterYourVin, ImageView imgClear, ScrollView scrollView, Toolbar toolbar, TextView tvCheck,
            TextView tvSeeCompatibleList, TextView tvWhereToFindVin) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.clBelowTop = clBelowTop;
        this.edtEnterYourVin = edtEnterYourVin;
        // searchField gets the same instance as edtEnterYourVin. Text, focus or listeners set
        // through either name act on one field.
        this.searchField = edtEnterYourVin;
        this.imgClear = imgClear;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvCheck = tvCheck;
        this.tvSeeCompatibleList = tvSeeCompatibleList;
        this.tvWhereToFindVin = tvWhereToFindVin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
