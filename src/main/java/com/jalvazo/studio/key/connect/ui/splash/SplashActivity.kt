/*
 * Shows the splash layout, waits four seconds on the lifecycle scope, then routes by the stored
 * premium flag: premium users open MainActivity and this activity finishes, while other users
 * start a five-second SplashCountDownTimer. navigateNext repeats the premium check. For premium
 * users it opens MainActivity and finishes. For other users it opens SubscriptionActivity, passes
 * MainActivity's class name as the "KEY_CLASS" extra, and launches SplashFinishCoroutine on the
 * activity's lifecycle scope.
 */
package com.jalvazo.studio.key.connect.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.jalvazo.foxcode_framework.billing.utils.BillingPref
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.jalvazo.studio.key.connect.ui.main.MainActivity
import com.keyconnect.carremote.databinding.ActivitySplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import splash.SplashFinishCoroutine
import splashscreen.SplashCountDownTimer

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Inflated once on first access, so getBinding returns the same binding instance on every
     * call.
     */
    private val viewBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun getBinding(): ActivitySplashBinding {
        return viewBinding
    }
    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Premium users go straight to the main screen after the splash delay; others get a countdown first.
        lifecycleScope.launch {
            // lifecycleScope cancels this wait if the activity is destroyed, so no navigation runs
            // after teardown.
            delay(4000)
            // Read after the delay, so a premium change during the wait is seen.
            val isPremium = BillingPref.instance.isPremium
            if (isPremium) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            } else {
                SplashCountDownTimer(this@SplashActivity, 5L * 1000).start()
            }
        }
    }
    fun navigateNext(activity: SplashActivity) {
        if (BillingPref.instance.isPremium) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        } else {
            val className = MainActivity::class.java.name
            // KEY_CLASS carries the fully qualified name, here
            // com.jalvazo.studio.key.connect.ui.main.MainActivity, not a Class object.
            activity.startActivity(Intent(activity, SubscriptionActivity::class.java).apply {
                putExtra("KEY_CLASS", className)
            })
            activity.lifecycleScope.launch(block = SplashFinishCoroutine(activity))
        }
    }


}
