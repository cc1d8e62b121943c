package app.work.constraints;

import android.content.Context;
import android.os.Build;

import workmodel.WorkSpec;

import tracking.TrackerContext;

import work.Logger;
import work.NetworkType;

import state.ConstraintsState;

import trackers.ConstraintTrackers;

/**
 * Blocks work that needs a network that is not roaming. It reads the shared network state tracker.
 */
public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger.tag("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TrackerContext trackerContext) {
        super(ConstraintTrackers.getInstance(context, trackerContext).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only NOT_ROAMING engages this controller. Any other required network type returns false
        // here.
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object value) {
        ConstraintsState networkState = (ConstraintsState) value;
        boolean constrained = true;
        // From API 24 on, work runs only when the network is both connected and not roaming.
        if (Build.VERSION.SDK_INT < 24) {
            // Roaming state can't be checked here, so only the connection is considered
            Logger.get().log(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
            return !networkState.connected;
        }
        if (networkState.connected && networkState.notRoaming) {
            constrained = false;
        }
        return constrained;
    }
}
