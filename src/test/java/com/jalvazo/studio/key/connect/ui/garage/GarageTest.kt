/*
 * Drives GarageActivity against the Koin-provided local database and Pref. It covers the
 * saved-vehicle list with the current vehicle first, the per-vehicle options sheet (connect,
 * disconnect, delete, cancel), opening brand selection to add a vehicle, hiding the banner after a
 * purchase, and the toolbar's back button. Each test starts with no current vehicle and without
 * premium, and recorded purchases are forgotten afterwards.
 */
package com.jalvazo.studio.key.connect.ui.garage

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import app.ixroria.ui.IxroRiaTracker
import app.billing.BillingManager
import app.garage.options.GarageOptionsDialogFragment
import app.vehicle.model.Authentication
import app.vehicle.model.VehicleInfo
import com.jalvazo.foxcode_framework.billing.utils.BillingPref
import com.jalvazo.studio.key.connect.utils.Pref
import com.keyconnect.carremote.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import local.LocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.forgetPurchases
import testing.waitFor

/** The garage's jobs: the saved vehicles, their options, add vehicle, back and the banner. */
@RunWith(RobolectricTestRunner::class)
class GarageTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same LocalDataSource the screen reads through Koin, so rows inserted here show up in the
     * open screen's list.
     */
    private val local = GlobalContext.get().get<LocalDataSource>()
    /**
     * The two vehicles differ in make, and names compares makes, so the list order can be checked
     * by make.
     */
    private val demo = VehicleInfo("1", "Demo", "One", "2020", null, null, null, null, null, null)
    private val audi = VehicleInfo("2", "Audi", "A4", "2021", null, null, null, null, null, null)

    @Before
    fun setUp() {
        // No FoxApp stands in for the interstitial that is never loaded here (AdsTest covers it): navigations run at once.
        IxroRiaTracker.instance = null
        Pref.INSTANCE.vehicleInfo = null
        BillingPref.INSTANCE.premium = false
    }

    @After
    fun tearDown() = forgetPurchases()

    private fun open(): GarageActivity = Robolectric.buildActivity(GarageActivity::class.java).setup().get()

    /**
     * The makes in the order the adapter shows them.
     */
    private fun names(activity: GarageActivity) = activity.adapter.currentList.map { it.make }

    /** Taps the row of the vehicle and returns its options sheet. */
    private fun options(activity: GarageActivity, vehicle: VehicleInfo): android.app.Dialog {
        val list = activity.getBinding().rvVehicle
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(activity.adapter.currentList.indexOf(vehicle))!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<GarageOptionsDialogFragment>().single().requireDialog()
    }

    private fun android.app.Dialog.view(id: Int): View = findViewById(id)!!

    /**
     * Zero means the options sheet has been dismissed.
     */
    private fun sheets(activity: GarageActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<GarageOptionsDialogFragment>().size

    @Test
    fun listsTheSavedVehiclesCurrentFirstOrTheEmptyText() {
        val activity = open()
        // The empty text is shown while the database has no rows.
        waitFor(3000, 10) { activity.getBinding().tvEmpty.visibility == View.VISIBLE }
        local.database.vehicleDao().insert(demo)
        local.database.vehicleDao().insert(audi)
        Pref.INSTANCE.vehicleInfo = audi
        // Audi is listed first because it is the current vehicle, even though it was inserted
        // after Demo.
        waitFor(3000, 10) { names(activity) == listOf("Audi", "Demo") }
        assertEquals(View.GONE, activity.getBinding().tvEmpty.visibility)
    }

    @Test
    fun optionsConnectDisconnectDeleteAndCancel() = runBlocking {
        // The token is stored under "DEMO", so connecting the Demo vehicle is expected to copy it
        // into the current authorization.
        val token = Authentication("demo-access", "demo-refresh", "", "")
        Pref.INSTANCE.branchAuthentication = mapOf("DEMO" to token)
        local.database.vehicleDao().insert(demo)
        local.database.vehicleDao().insert(audi)
        val activity = open()
        waitFor(3000, 10) { names(activity).size == 2 }

        var sheet = options(activity, demo)
        // Disconnect is hidden for a vehicle that is not the current one.
        assertEquals(View.GONE, sheet.view(R.id.tvDisconnect).visibility)
        sheet.view(R.id.tvConnect).performClick()
        waitFor(3000, 10) { sheets(activity) == 0 }
        assertEquals(demo, Pref.INSTANCE.vehicleInfo)
        assertEquals(token, Pref.INSTANCE.authorization)

        sheet = options(activity, demo)
        // Once Demo is current, its sheet hides Delete, so the current vehicle has to be
        // disconnected before it can be removed.
        assertEquals(View.GONE, sheet.view(R.id.tvDelete).visibility)
        // Disconnecting clears both the current vehicle and the authorization.
        sheet.view(R.id.tvDisconnect).performClick()
        waitFor(3000, 10) { sheets(activity) == 0 }
        assertNull(Pref.INSTANCE.vehicleInfo)
        assertNull(Pref.INSTANCE.authorization)

        // Deleting Audi must remove it from both the list and the database.
        options(activity, audi).view(R.id.tvDelete).performClick()
        waitFor(3000, 10) { names(activity) == listOf("Demo") }
        assertEquals(listOf(demo), local.database.vehicleDao().getAll().first())

        // Cancel only closes the sheet; no vehicle becomes current.
        options(activity, demo).view(R.id.tvCancel).performClick()
        waitFor(3000, 10) { sheets(activity) == 0 }
        assertNull(Pref.INSTANCE.vehicleInfo)
    }

    @Test
    fun addVehicleOpensBrandsBackLeavesAndPremiumHidesTheBanner() {
        // Initialises billing with the application, so a reported purchase can reach the open
        // screen.
        BillingManager.INSTANCE.initialize(app)
        val activity = open()
        assertEquals(View.VISIBLE, activity.getBinding().adsBanner.visibility)
        activity.getBinding().tvAddVehicle.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity", started.component!!.className)
        // The default of true means a missing extra would also fail this check.
        assertFalse(started.getBooleanExtra("com.jalvazo.studio.key.connect.ui.branch.IS_GARAGE_KEY", true))

        // Lets pending main-thread work settle before the purchase is reported.
        shadowOf(Looper.getMainLooper()).idle()
        // Reports a purchase of "lifetime", which must hide the banner.
        BillingManager.INSTANCE.billingClient.reportPurchase("lifetime")
        waitFor(3000, 10) { activity.getBinding().adsBanner.visibility == View.GONE }

        // The toolbar's navigation button is its only ImageButton child, and clicking it must
        // finish the screen.
        val toolbar = activity.getBinding().toolbar
        (0 until toolbar.childCount).map { i: Int -> toolbar.getChildAt(i) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }
}
