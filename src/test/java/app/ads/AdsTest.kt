package app.ads

import android.content.pm.PackageInfo
import app.ixroria.ui.IxroRiaTracker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendStandIn

/** The ads jobs: interstitials, the purchase check, native ads merged into lists, app-open ads, FoxApp. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        IxroRiaTracker.instance = null
    }

    @Test
    fun foxAppsAreFetchedWithoutInstalledOnesAndEventsLogged() = runBlocking {
        val standIn = BackendStandIn.start()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.fuel" })
        val tracker = IxroRiaTracker.getInstance(app)
        tracker.start().join()
        assertEquals(listOf("com.example.parking"), tracker.foxApps.map { it.storeAppId })
        tracker.logEvent("com.example.parking", 1).join()
        assertEquals("1", standIn.loggedEvents.single().get("type").asString)
        assertEquals("com.example.parking", standIn.loggedEvents.single().get("storeAppId").asString)
        standIn.stop()
    }
}
