/*
 * Gives the main screen its view references: the ViewPager2 that shows the pages, the bottom
 * navigation and the ad container. The object only stores what its constructor receives.
 */
package com.keyconnect.carremote.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of activity_main (MainActivity inflates and binds it). */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adsBanner;
    /**
     * bottomNav and viewPager are separate fields, and nothing in this class links them, so
     * keeping them in step is up to the code that holds the binding.
     */
    public final BottomNavigationView bottomNav;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(ConstraintLayout rootView, FrameLayout adsBanner, BottomNavigationView bottomNav,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
