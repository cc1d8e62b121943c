/*
 * Collects the brand picker screen's views: the ad slot, toolbar, wheel picker and two text views.
 * Two of them also appear under a second field name, so code that uses the other names still
 * reaches the same views.
 */
package com.keyconnect.carremote.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** View binding of activity_select_branch (SelectBranchActivity inflates it). */
public final class SelectBranchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adsBanner;
    public final WheelView pickerView;
    public final Toolbar toolbar;
    public final TextView tvClick;
    public final TextView tvConnect;
    /** The collectors' names for pickerView and tvConnect. */
    public final WheelView branchWheel;
    public final TextView connectText;

    /**
     * Six views fill eight fields, and nothing here checks any of them for null.
     */
    public SelectBranchBinding(ConstraintLayout rootView, FrameLayout adsBanner, WheelView pickerView,
            Toolbar toolbar, TextView tvClick, TextView tvConnect) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.pickerView = pickerView;
        this.toolbar = toolbar;
        this.tvClick = tvClick;
        this.tvConnect = tvConnect;
        // Both aliases come from the same arguments as pickerView and tvConnect, so each pair
        // always names one view, and a listener set through either name applies to it.
        this.branchWheel = pickerView;
        this.connectText = tvConnect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
