/*
 * Robolectric tests that open SelectVehicleActivity for one branch and run it against a
 * BackendStandIn server started once for the class. One test signs in through BranchRepository and
 * stores the token in Pref. It then moves the wheel from the first vehicle to the second and
 * connects, checking the result code, the stored vehicle and the cache. The other test clears both
 * tokens so that loading the list fails. Both tests poll with waitFor because network work
 * finishes off the main thread. Pref is process-wide state, so each test writes the tokens it
 * needs before opening the activity.
 */
package com.jalvazo.studio.key.connect.ui.vehicle

import android.app.Activity
import android.content.Intent
import app.vehicle.model.Branch
import com.jalvazo.studio.key.connect.utils.Pref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import repository.BranchRepository
import server.BackendStandIn
import testing.waitFor

/** Vehicle selection against the backend stand-in, through the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class SelectVehicleTest {
    companion object {
        // Started before the application, which builds its HTTP clients on backend.url; the app's Koin serves the view model.
        lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() { backend = BackendStandIn.start() }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    /**
     * The Robolectric application, used only to build the intent that opens the activity.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so its loading has already
     * begun when this returns.
     */
    private fun open(): SelectVehicleActivity = Robolectric.buildActivity(SelectVehicleActivity::class.java,
        Intent(context, SelectVehicleActivity::class.java)
            .putExtra("com.jalvazo.studio.key.connect.ui.vehicle.BRANCH_KEY", Branch("Audi", "oauth", null))).setup().get()

    @Test
    fun connectMakesTheChosenVehicleCurrentCachesItAndReturnsOk() {
        val repository = get<BranchRepository>(BranchRepository::class.java)
        // Exchanges a sign-in code for a token. first() takes the single emission and runBlocking
        // waits for it.
        val audi = runBlocking { repository.getToken("code-from-sign-in").first() }
        Pref.INSTANCE.authorization = audi
        // The same token is stored both as the current authorization and under AUDI in the
        // per-brand map.
        Pref.INSTANCE.branchAuthentication = mutableMapOf("AUDI" to audi)
        val activity = open()
        // Waits up to 10 s, sleeping 20 ms and moving the looper clock 50 ms on each try, until
        // the list has loaded and connect is enabled.
        waitFor(10_000, 20, 50) { activity.binding.connectButton.isEnabled }
        // The server's first vehicle is shown first, and one click on the wheel moves to the
        // second.
        assertEquals("DEMO Demo Car 2023", activity.binding.wheelView.text.toString())
        activity.binding.wheelView.performClick()
        assertEquals("AUDI A4 2021", activity.binding.wheelView.text.toString())

        activity.binding.connectButton.performClick()
        // The connect work does not finish within the click, so this polls until the activity
        // finishes.
        waitFor(10_000, 20, 50) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("WAUZZZF40MA000001", Pref.INSTANCE.vehicleInfo!!.vin)
        // After connecting, the repository's local database holds only the connected vehicle.
        val cached = runBlocking { repository.localDataSource.database.vehicleDao().getAll().first() }
        assertEquals(listOf("WAUZZZF40MA000001"), cached.map { it.vin })
    }

    @Test
    fun aFailedListLeavesAMessage() {
        // With no token at all, the vehicle list request fails.
        Pref.INSTANCE.authorization = null
        Pref.INSTANCE.branchAuthentication = mutableMapOf()
        val activity = open()
        // Polls until any toast appears; ShadowToast keeps the most recent one shown.
        waitFor(10_000, 20, 50) { ShadowToast.getLatestToast() != null }
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        // After the failure, connect stays disabled and the screen stays open.
        assertFalse(activity.binding.connectButton.isEnabled)
        assertFalse(activity.isFinishing)
    }
}
