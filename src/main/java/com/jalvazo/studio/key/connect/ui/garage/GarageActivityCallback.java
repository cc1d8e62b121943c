package com.jalvazo.studio.key.connect.ui.garage;

/**
 * GarageActivity's callback field. Nothing in the code registers or calls it: it only holds the
 * activity.
 */
public final class GarageActivityCallback {
    public final GarageActivity activity;

    public GarageActivityCallback(GarageActivity activity) {
        this.activity = activity;
    }
}
