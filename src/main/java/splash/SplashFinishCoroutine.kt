package splash

import com.jalvazo.studio.key.connect.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun SplashActivity.finishAfterDelay() {
    // If the caller's scope is cancelled during this wait, finish() never runs.
    delay(500)
    finish()
}

/** The block SplashActivity.navigateNext launches after opening the paywall. */
fun SplashFinishCoroutine(activity: SplashActivity): suspend CoroutineScope.() -> Unit = {
    activity.finishAfterDelay()
}
