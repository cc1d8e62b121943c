/*
 * Holds the views of an ad dialog under a LinearLayout root: a Banner carousel, an app logo, a
 * blur image, a rating bar, title, description and install texts, and a close button. Every field
 * is public and final and is fixed by the constructor.
 */
package com.keyconnect.carremote.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/** View binding of layout dialog_fox_ads. */
public final class FoxAdsDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final Banner banner;
    public final ImageButton btnClose;
    public final ImageView imgLogoApp;
    /**
     * ivBlur and imgLogoApp are separate image views, and this class does not decide what either
     * one shows.
     */
    public final AppCompatImageView ivBlur;
    public final AppCompatRatingBar ratingBar;
    public final TextView tvDescription;
    public final TextView tvInstall;
    public final TextView tvTitle;

    /**
     * Order matters at call sites because several arguments share a type: the last three are
     * TextViews, taken as description, install, then title.
     */
    public FoxAdsDialogBinding(LinearLayout root, Banner banner, ImageButton btnClose, ImageView imgLogoApp,
                               AppCompatImageView ivBlur, AppCompatRatingBar ratingBar, TextView tvDescription,
                               TextView tvInstall, TextView tvTitle) {
        this.root = root;
        this.banner = banner;
        this.btnClose = btnClose;
        this.imgLogoApp = imgLogoApp;
        this.ivBlur = ivBlur;
        this.ratingBar = ratingBar;
        this.tvDescription = tvDescription;
        this.tvInstall = tvInstall;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
