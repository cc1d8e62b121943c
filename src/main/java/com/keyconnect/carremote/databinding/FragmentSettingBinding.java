/*
 * Stores the settings page's views: an ad container, a settings group, and one TextView each for
 * compatibility check, compatible vehicles, FAQs, privacy, terms, tutorials and the premium
 * upgrade. The constructor takes them in declaration order, and getRoot returns the
 * ConstraintLayout root.
 */
package com.keyconnect.carremote.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_setting (SettingFragment inflates and binds it). */
public final class FragmentSettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adsBanner;
    public final ConstraintLayout clSettingOne;
    /**
     * Each menu entry is its own TextView, so a new entry needs a field, a constructor argument
     * and an assignment.
     */
    public final TextView tvCheckVehicleCompatibility;
    public final TextView tvCompatibleVehicle;
    public final TextView tvFAQs;
    public final TextView tvPrivacy;
    public final TextView tvTermOfUse;
    public final TextView tvTutorials;
    public final TextView tvUpgradeToPremium;

    /**
     * Seven TextView arguments come in a row, so swapping two still compiles but wires the wrong
     * entry.
     */
    public FragmentSettingBinding(ConstraintLayout rootView, FrameLayout adsBanner, ConstraintLayout clSettingOne,
            TextView tvCheckVehicleCompatibility, TextView tvCompatibleVehicle, TextView tvFAQs,
            TextView tvPrivacy, TextView tvTermOfUse, TextView tvTutorials, TextView tvUpgradeToPremium) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.clSettingOne = clSettingOne;
        this.tvCheckVehicleCompatibility = tvCheckVehicleCompatibility;
        this.tvCompatibleVehicle = tvCompatibleVehicle;
        this.tvFAQs = tvFAQs;
        this.tvPrivacy = tvPrivacy;
        this.tvTermOfUse = tvTermOfUse;
        this.tvTutorials = tvTutorials;
        this.tvUpgradeToPremium = tvUpgradeToPremium;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
