/*
 * Builds the binding for activity_select_vehicle, either from a fresh inflation or from an
 * existing view, by looking up connectButton and then wheelView by ID. If either view is missing,
 * bind throws a NullPointerException naming that view's resource. The constructor is private, so
 * inflate and bind are the only ways to get an instance.
 */
package com.keyconnect.carremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.keyconnect.carremote.R;

/** View binding of activity_select_vehicle. */
public final class SelectVehicleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView connectButton;
    public final WheelView wheelView;

    private SelectVehicleBinding(LinearLayout rootView, TextView connectButton, WheelView wheelView) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.wheelView = wheelView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to set the returned root as
     * content or add it to a parent.
     */
    public static SelectVehicleBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_select_vehicle, null, false));
    }

    public static SelectVehicleBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it holds the ID that was not found.
        // For example, if connectButton is found but wheelView is missing, the message names
        // R.id.wheelView.
        int id = R.id.connectButton;
        TextView connectButton = ViewBindings.findChildViewById(rootView, id);
        if (connectButton != null) {
            id = R.id.wheelView;
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView != null) {
                // The cast assumes the layout's root is a LinearLayout. Any other root type throws
                // ClassCastException.
                return new SelectVehicleBinding((LinearLayout) rootView, connectButton, wheelView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
