/*
 * Decides, for WorkManager jobs whose required network type is NOT_ROAMING, whether the current
 * NetworkState from the network state tracker holds them back. hasConstraint selects the jobs it
 * applies to, and isConstrained returns true while they must wait.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.Logger;
import androidx.work.NetworkType;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.Trackers;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor trackerContext) {
        // The tracker comes from WorkManager's shared Trackers instance for this context and task
        // executor.
        super(Trackers.getInstance(context, trackerContext).getNetworkStateTracker());
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        boolean constrained = true;
        if (Build.VERSION.SDK_INT < 24) {
            // Roaming state can't be checked here, so only the connection is considered
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
            return !networkState.isConnected();
        }
        // On API 24 and up, work is unconstrained only when connected and not roaming. Example: a
        // connected but roaming network returns true.
        if (networkState.isConnected() && networkState.isNotRoaming()) {

            constrained = false;
        }
        return constrained;
    }
}
