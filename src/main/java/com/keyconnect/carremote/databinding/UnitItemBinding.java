/*
 * Builds the binding for the units screen by looking up three required views in the order
 * imperialUnit, metricUnit, toolbar. The first one that is absent stops the search, and its
 * resource name goes into a NullPointerException. The constructor is private, so instances come
 * only from inflate or bind.
 */
package com.keyconnect.carremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyconnect.carremote.R;

/** View binding of unit_item, the units screen (UnitActivity inflates it). */
public final class UnitItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView imperialUnit;
    public final TextView metricUnit;
    public final Toolbar toolbar;

    private UnitItemBinding(ConstraintLayout rootView, TextView imperialUnit, TextView metricUnit, Toolbar toolbar) {
        this.rootView = rootView;
        this.imperialUnit = imperialUnit;
        this.metricUnit = metricUnit;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UnitItemBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached. The caller must place the root
        // itself, for example with setContentView.
        return bind(inflater.inflate(R.layout.unit_item, null, false));
    }

    public static UnitItemBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress. For example, if imperialUnit and
        // metricUnit are found but toolbar is not, the thrown message names R.id.toolbar.
        int id = R.id.imperialUnit;
        TextView imperialUnit = ViewBindings.findChildViewById(rootView, id);
        if (imperialUnit != null) {
            id = R.id.metricUnit;
            TextView metricUnit = ViewBindings.findChildViewById(rootView, id);
            if (metricUnit != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The cast requires the layout root to be a ConstraintLayout. Otherwise a
                    // ClassCastException is thrown here instead of the missing-view error.
                    return new UnitItemBinding((ConstraintLayout) rootView, imperialUnit, metricUnit, toolbar);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
