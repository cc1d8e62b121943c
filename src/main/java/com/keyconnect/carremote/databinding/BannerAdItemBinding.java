/*
 * Holds one banner ad item: a ConstraintLayout root and an image view, both public.
 */
package com.keyconnect.carremote.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_banner_ad_fox_app. */
public final class BannerAdItemBinding implements ViewBinding {
    /**
     * This root is public, unlike the root in most bindings here, and getRoot returns this same
     * object.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView ivBanner;

    public BannerAdItemBinding(ConstraintLayout root, AppCompatImageView ivBanner) {
        this.root = root;
        this.ivBanner = ivBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
