package sdk

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.keyconnect.carremote.R

/**
 * Starts the Adjust SDK with the app's token; MyApplication then reports each activity's resume
 * and pause to it, and BillingManager its purchases.
 */
class SdkInitializer {
    companion object {
        fun initialize(context: Context) {
            Adjust.onCreate(AdjustConfig(context, context.getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_PRODUCTION))
        }
    }
}
