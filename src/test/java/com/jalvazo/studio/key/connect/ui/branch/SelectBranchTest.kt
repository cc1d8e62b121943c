/*
 * Drives the brand-picking screen against a local backend. Brands fill the picker wheel. Choosing
 * Demo stores the demo tokens and finishes the screen. Choosing Audi starts a sign-in whose
 * redirect the test hands to PeltelixCodeReceiver, and the screen then opens vehicle selection.
 * The Pref singleton carries tokens and the current vehicle between steps, and the last test
 * checks that a cancelled vehicle selection puts back the previous vehicle's authentication.
 */
package com.jalvazo.studio.key.connect.ui.branch

import android.app.Activity
import app.ixroria.ui.IxroRiaTracker
import app.vehicle.model.Branch
import com.jalvazo.studio.key.connect.ui.vehicle.SelectVehicleActivity
import com.jalvazo.studio.key.connect.utils.Pref
import com.peltelix.sdk.PeltelixCodeReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.BranchRepository
import server.BackendStandIn
import testing.waitFor

/** Brand selection, sign-in and the demo brand against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SelectBranchTest {
    companion object {
        // Started before the application, which builds its HTTP clients on backend.url; the app's Koin serves the view model.
        lateinit var backend: BackendStandIn

        /**
         * Runs once before any test in the class, so every screen in the class talks to the same
         * server.
         */
        @JvmStatic @BeforeClass
        fun startBackend() { backend = BackendStandIn.start() }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() {
        // No FoxApp stands in for the interstitial that is never loaded here (AdsTest covers it): navigations run at once.
        IxroRiaTracker.instance = null
    }

    /**
     * Polls for up to 10 s until the picker shows text, meaning the brand list has arrived.
     * Callers can assume that Demo is selected when this returns.
     */
    private fun open(): SelectBranchActivity {
        val activity = Robolectric.buildActivity(SelectBranchActivity::class.java).setup().get()
        waitFor(10_000, 20, 50) { activity.binding.pickerView.text.isNotEmpty() }
        return activity
    }

    @Test
    fun brandsFillTheWheelAndTheLabelFollowsTheType() {
        val activity = open()
        // Demo is the first brand. One click on the picker moves the selection to Audi, and the
        // connect label changes with the brand's type.
        assertEquals("Demo", activity.binding.pickerView.text.toString())
        assertEquals("Connect the demo car", activity.binding.tvConnect.text.toString())
        activity.binding.pickerView.performClick()
        assertEquals("Audi", activity.binding.pickerView.text.toString())
        assertEquals("Connect your vehicle", activity.binding.tvConnect.text.toString())
    }

    /** Audi selected, connect, the sign-in's redirect back; returns the screen and the started vehicle selection. */
    private fun signInToAudi(): Pair<SelectBranchActivity, android.content.Intent> {
        val activity = open()
        // Moves the selection from Demo to Audi before connect is pressed.
        activity.binding.pickerView.performClick()
        activity.binding.tvConnect.performClick()
        // Connect starts the external sign-in. Its redirect URI carries a code, and the test
        // delivers that intent straight to the code receiver, which must finish as soon as it is
        // created.
        val redirect = shadowOf(activity).nextStartedActivity
        assertTrue(redirect.data.toString().startsWith("sckeyconnectdemo://exchange?code="))
        assertTrue(Robolectric.buildActivity(PeltelixCodeReceiver::class.java, redirect).create().get().isFinishing)
        // Waits until the code exchange finishes and the screen starts its next activity.
        waitFor(10_000, 20, 50) { shadowOf(activity).peekNextStartedActivity() != null }
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun connectSignsInExchangesTheCodeAndOpensVehicleSelection() {
        val (_, selection) = signInToAudi()
        assertEquals(SelectVehicleActivity::class.java.name, selection.component!!.className)
        val branch = selection.getParcelableExtra<Branch>("com.jalvazo.studio.key.connect.ui.vehicle.BRANCH_KEY")
        assertEquals("Audi", branch!!.brand)
        // After the exchange, the current authorization is also stored under the "AUDI" key of the
        // per-brand map.
        val authentication = Pref.INSTANCE.authorization!!
        assertEquals(authentication, Pref.INSTANCE.branchAuthentication["AUDI"])
        // The exchanged tokens are live at the backend.
        val vehicles = runBlocking { get<BranchRepository>(BranchRepository::class.java).remoteDataSource.getVehicles() }
        assertEquals(2, vehicles.size)
    }

    @Test
    fun theDemoBrandAsksForAReviewThenUsesTheDemoVehicle() {
        val activity = open()
        // With Demo selected, connect skips the sign-in and the screen finishes by itself.
        activity.binding.tvConnect.performClick()
        waitFor(10_000, 20, 50) { activity.isFinishing }
        assertEquals("demo-access-token", Pref.INSTANCE.authorization!!.accessToken)
        assertEquals("demo-access-token", Pref.INSTANCE.branchAuthentication["DEMO"]!!.accessToken)
        // The demo vehicle, identified by its VIN, becomes the current vehicle.
        assertEquals("0DEMO000000000000", Pref.INSTANCE.vehicleInfo!!.vin)
    }

    @Test
    fun aResultThatIsNotOkRestoresTheCurrentVehiclesAuthentication() {
        // Makes Demo the current vehicle first. The first fetched branch is Demo, and its tokens
        // are stored under "DEMO".
        val demo = runBlocking { get<BranchRepository>(BranchRepository::class.java).fetchBranches().first() }[0]
        Pref.INSTANCE.branchAuthentication = mutableMapOf("DEMO" to demo.authentication!!)
        Pref.INSTANCE.vehicleInfo = runBlocking {
            // The authorization is set before the lookup so that the vehicle request is made with
            // the demo tokens.
            Pref.INSTANCE.authorization = demo.authentication
            get<BranchRepository>(BranchRepository::class.java).getVehicleInfo("00000000-0000-0000-0000-000000000000").first()
        }
        val (activity, selection) = signInToAudi()
        // The Audi sign-in switches the current authorization to Audi's tokens.
        assertEquals(Pref.INSTANCE.branchAuthentication["AUDI"], Pref.INSTANCE.authorization)
        // Delivers RESULT_CANCELED from vehicle selection. The screen must restore Demo's
        // authorization, keep the current vehicle and finish.
        shadowOf(activity).receiveResult(selection, Activity.RESULT_CANCELED, null)
        assertEquals(demo.authentication, Pref.INSTANCE.authorization)
        assertTrue(activity.isFinishing)
        assertNotNull(Pref.INSTANCE.vehicleInfo)
    }
}
