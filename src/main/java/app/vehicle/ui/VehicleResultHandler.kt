/*
 * Turns each ConnectState from the selection screen into UI actions: a progress indicator for
 * Loading, a toast for Failure, and for Success it applies the branch and closes the activity with
 * RESULT_OK.
 */
package app.vehicle.ui

import android.app.Activity
import util.AppHelpers
import com.jalvazo.studio.key.connect.ui.vehicle.SelectVehicleActivity
import app.ui.ActivityHelpers
import com.keyconnect.carremote.R
import state.ConnectState
import kotlinx.coroutines.delay

class VehicleResultHandler (private val activity: SelectVehicleActivity) {

    suspend operator fun invoke(state: ConnectState<*>) {
        when(state) {
            is ConnectState.Loading -> {
                ActivityHelpers.showProgress(activity)
            }
            is ConnectState.Failure -> {
                ActivityHelpers.hideProgress(activity)
                AppHelpers.showToast(activity, R.string.error)
            }
            is ConnectState.Success -> {
                // If the calling coroutine is cancelled during this 200 ms wait, the branch is not
                // applied and the activity stays open.
                delay(200)
                activity.applySelectedBranch()
                ActivityHelpers.hideProgress(activity)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {}
        }
    }
}
