/*
 * Stores the services-account screen's views as given: a list, a platform Toolbar and an ad
 * container, under a ConstraintLayout root that getRoot returns.
 */
package com.keyconnect.carremote.databinding;

import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_services_account (ServicesAccountActivity inflates and binds it). */
public final class ActivityServicesAccountBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adsBanner;
    /**
     * This is the only list this binding exposes, so the screen's adapter is set on it.
     */
    public final RecyclerView rvListDataTutorial;
    public final Toolbar toolbar;

    public ActivityServicesAccountBinding(ConstraintLayout rootView, FrameLayout adsBanner, RecyclerView rvListDataTutorial, Toolbar toolbar) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.rvListDataTutorial = rvListDataTutorial;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
