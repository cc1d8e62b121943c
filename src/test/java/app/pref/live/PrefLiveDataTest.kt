/*
 * Checks that Pref writes reach readers of asLiveData and PrefLiveData on Robolectric's main
 * looper, only for their own key and only while they listen.
 */
package app.pref.live

import android.os.Looper
import androidx.lifecycle.Observer
import com.jalvazo.studio.key.connect.utils.Pref
import com.jalvazo.studio.key.connect.utils.PrefTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrefLiveDataTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun preferenceChangesReachTheFlowWhileCollected() {
        val seen = mutableListOf<Any?>()
        // Dispatchers.Main runs on the paused main looper, so nothing is collected until idle().
        val scope = CoroutineScope(Dispatchers.Main)
        Pref.INSTANCE.lastUpdateUnit = 5L
        scope.launch { Pref.INSTANCE.asLiveData(Pref.INSTANCE::lastUpdateUnit).collect { seen += it } }
        scope.launch { Pref.INSTANCE.asLiveData(Pref.INSTANCE::vehicleInfo).collect { seen += it } }
        idle()
        Pref.INSTANCE.vehicleInfo = PrefTest.CAR
        Pref.INSTANCE.lastUpdateUnit = 7L
        idle()
        // The first value is lastUpdateUnit as it stood when collection began; after it, both
        // writes arrive in the order they were made.
        assertEquals(listOf<Any?>(5L, PrefTest.CAR, 7L), seen)
        // Cancelling the scope stops both collectors, so the 9L write below adds nothing.
        scope.cancel()
        idle()
        Pref.INSTANCE.lastUpdateUnit = 9L
        idle()
        assertEquals(3, seen.size)
    }

    @Test
    fun observersHearOnlyTheirKeyAndOnlyWhileActive() {
        val live = PrefLiveData(Pref.INSTANCE, Pref.INSTANCE::isMetric)
        val seen = mutableListOf<Any?>()
        val observer = Observer<Any?> { seen += it }
        live.observeForever(observer)
        // A write to another key must not reach this observer.
        Pref.INSTANCE.setLastUpdateUnit(1L)
        Pref.isMetric.setValue(Pref.INSTANCE, Pref.properties[1], true)
        idle()
        live.removeObserver(observer)
        Pref.isMetric.setValue(Pref.INSTANCE, Pref.properties[1], false)
        idle()
        // The first false is isMetric's value when observed and true is the later write; the false
        // written after removeObserver is not heard.
        assertEquals(listOf<Any?>(false, true), seen)
    }
}
