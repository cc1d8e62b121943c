/*
 * Wraps an item_list_data_tutorial row: the root layout and the one text view that carries the
 * row's text. getRoot returns the root.
 */
package com.keyconnect.carremote.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of item_list_data_tutorial (ServicesAccountAdapter inflates and binds it). */
public final class ItemListDataTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvListDataTutorialItem;

    /**
     * Neither view is checked for null here, so the caller has to look both up before building the
     * binding.
     */
    public ItemListDataTutorialBinding(ConstraintLayout rootView, TextView tvListDataTutorialItem) {
        this.rootView = rootView;
        this.tvListDataTutorialItem = tvListDataTutorialItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
