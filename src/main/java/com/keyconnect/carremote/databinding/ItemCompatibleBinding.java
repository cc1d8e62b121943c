/*
 * Holds the root layout and the one text view of an item_compatible row, which the caller builds
 * from views it has already found. getRoot returns the root for attaching.
 */
package com.keyconnect.carremote.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_compatible. */
public final class ItemCompatibleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvCompatibleItem;

    public ItemCompatibleBinding(ConstraintLayout rootView, TextView tvCompatibleItem) {
        this.rootView = rootView;
        this.tvCompatibleItem = tvCompatibleItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
