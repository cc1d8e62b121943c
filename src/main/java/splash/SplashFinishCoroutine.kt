package splash

import com.jalvazo.studio.key.connect.ui.splash.SplashActivity
import kotlinx.coroutines.delay

suspend fun SplashActivity.finishAfterDelay() {
    // If the caller's scope is cancelled during this wait, finish() never runs.
    delay(500)
    finish()
}
