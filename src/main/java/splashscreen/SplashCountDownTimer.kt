package splashscreen

import android.os.CountDownTimer
import com.jalvazo.studio.key.connect.ui.splash.SplashActivity

/** The splash countdown (one tick a second); when it ends the splash moves on (navigateNext). */
class SplashCountDownTimer(private val activity: SplashActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.navigateNext(activity)
    }
}
