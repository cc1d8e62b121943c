/*
 * Bundles the paywall layout's views under a scrolling root: the product list, the continue texts,
 * the close image, the legal links and the toolbar. Every field is final and set once by the
 * constructor, which takes them in declaration order.
 */
package com.keyconnect.carremote.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_subscription (the paywall); SubscriptionActivity looks its
 * views up.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
    /**
     * With a NestedScrollView as the root, the whole layout scrolls as one, and getRoot returns it
     * with that type.
     */
    private final NestedScrollView rootView;
    public final ImageView imgClose;
    public final LinearLayout llAccess;
    public final RecyclerView rvProductItems;
    /**
     * Unlike the other toolbars in these bindings, this one is the AppCompat Toolbar, which is the
     * type setSupportActionBar accepts.
     */
    public final Toolbar toolbar;
    public final TextView tvContinue;
    public final TextView tvContinueDes;
    public final TextView tvPrivacy;
    public final TextView tvTermOfUse;
    public final TextView tvUpgrade;

    /**
     * Several arguments are TextViews, so swapping two at a call site still compiles but binds the
     * wrong text. The order to keep is tvContinue, tvContinueDes, tvPrivacy, tvTermOfUse,
     * tvUpgrade.
     */
    public ActivitySubscriptionBinding(NestedScrollView rootView, ImageView imgClose, LinearLayout llAccess,
                                       RecyclerView rvProductItems, Toolbar toolbar, TextView tvContinue,
                                       TextView tvContinueDes, TextView tvPrivacy, TextView tvTermOfUse,
                                       TextView tvUpgrade) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.llAccess = llAccess;
        this.rvProductItems = rvProductItems;
        this.toolbar = toolbar;
        this.tvContinue = tvContinue;
        this.tvContinueDes = tvContinueDes;
        this.tvPrivacy = tvPrivacy;
        this.tvTermOfUse = tvTermOfUse;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
