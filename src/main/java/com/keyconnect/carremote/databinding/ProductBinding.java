/*
 * Bundles the views of one plan row so an adapter can fill price, period, description and the
 * popular badge without looking each one up again. getRoot returns the row's outer layout.
 */
package com.keyconnect.carremote.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_iap_product (one plan row); ProductAdapter looks its views up.
 */
public final class ProductBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clContent;
    public final ConstraintLayout clPrice;
    public final ImageView imgPopular;
    public final TextView tvDesc;
    public final TextView tvPer;
    public final TextView tvPrice;
    public final TextView tvTime;

    /**
     * Arguments are stored in the order given, and four of them are TextViews. A call that swaps
     * two of them still compiles, so call sites must keep this order.
     */
    public ProductBinding(ConstraintLayout root, ConstraintLayout clContent, ConstraintLayout clPrice, ImageView imgPopular,
                          TextView tvDesc, TextView tvPer, TextView tvPrice, TextView tvTime) {
        this.root = root;
        this.clContent = clContent;
        this.clPrice = clPrice;
        this.imgPopular = imgPopular;
        this.tvDesc = tvDesc;
        this.tvPer = tvPer;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    /**
     * The root field here is public and named root rather than rootView, so callers can reach it
     * either way.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
