/*
 * Holds the tutorials screen's list together with a pull-to-refresh container, a platform toolbar
 * and an ad container, all fixed at construction.
 */
package com.keyconnect.carremote.databinding;

import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_tutorials (TutorialsActivity inflates and binds it). */
public final class ActivityTutorialsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adsBanner;
    public final RecyclerView rvTutorials;
    /**
     * The pull-to-refresh container is only stored here, so starting and stopping its spinner is
     * up to the code that holds the binding.
     */
    public final SwipeRefreshLayout srlTutorial;
    public final Toolbar toolbar;

    public ActivityTutorialsBinding(ConstraintLayout rootView, FrameLayout adsBanner, RecyclerView rvTutorials, SwipeRefreshLayout srlTutorial, Toolbar toolbar) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.rvTutorials = rvTutorials;
        this.srlTutorial = srlTutorial;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
