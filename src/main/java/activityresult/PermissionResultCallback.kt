package activityresult

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import util.AppHelpers
import main.ui.GarageMapFragment

/**
 * The map's location permission answer: granted starts the map; denied offers the app's settings
 * page, and the map then starts when the user comes back with the permission (GarageMapFragment.onStart).
 */
class PermissionResultCallback(private val fragment: GarageMapFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it }) {
            fragment.initMap()
            return
        }
        val context = fragment.context ?: return
        AppHelpers.showPermissionDeniedDialog(context) {
            fragment.awaitingPermission = true
            context.startActivity(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.packageName))
            )
        }
    }
}
