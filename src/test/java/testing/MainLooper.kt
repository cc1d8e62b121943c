package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper (moving its clock on by [advanceMs] each time, if any) until [condition] holds, sleeping
 * [stepMs] between tries so that work on other threads can finish; fails once [limitMs] of real time have passed.
 */
@JvmOverloads
fun waitFor(limitMs: Long, stepMs: Long, advanceMs: Long = 0, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + limitMs
    val looper = shadowOf(Looper.getMainLooper())
    while (true) {
        if (advanceMs > 0) looper.idleFor(Duration.ofMillis(advanceMs)) else looper.idle()
        if (condition()) return
        if (System.currentTimeMillis() >= end) throw AssertionError("timed out")
        Thread.sleep(stepMs)
    }
}
