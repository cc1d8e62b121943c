package com.jalvazo.studio.key.connect.ui

import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.AllModules
import app.ixroria.ui.IxroRiaTracker
import app.vehicle.model.DataCompatible
import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity
import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity
import com.keyconnect.carremote.R
import com.keyconnect.carremote.databinding.SearchBarBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import server.BackendStandIn
import testing.waitFor

/** VIN check and compatible brands, through the screens and their view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VinCheckAndCompatibleTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // No FoxApp stands in for the interstitial that is never loaded here (AdsTest covers it): navigations run at once.
        IxroRiaTracker.instance = null
        backend = BackendStandIn.start()
        stopKoin() // the one MyApplication started: the app's modules again, over this test's stand-in
        startKoin {
            androidContext(app)
            modules(AllModules.modules)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /** The next request of the screen (MyApplication's FoxApp fetch may reach the stand-in too). */
    private fun appRequest() = generateSequence { backend.server.takeRequest() }.first { "adsGroup" !in it.path!! }.path

    private fun dialogTitle() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    @Test
    fun aVinIsCheckedAndTheHelpAndTheCompatibleListOpen() {
        val activity = Robolectric.buildActivity(CheckVehicleActivity::class.java).setup().get()
        val binding = activity.getBinding() as SearchBarBinding
        binding.tvCheck.performClick()
        binding.edtEnterYourVin.setText("WAUZZZF40MA000001")
        binding.tvCheck.performClick()
        waitFor(5000, 20) { dialogTitle() == "Congratulations" }
        // The first request is this VIN's: the click on the empty field sent nothing.
        assertEquals("/checkVin?vin=WAUZZZF40MA000001", appRequest())
        binding.edtEnterYourVin.setText("WAUZZZF40MA999999")
        binding.tvCheck.performClick()
        waitFor(5000, 20) { dialogTitle() == "Unfortunately" }

        binding.imgClear.performClick()
        assertEquals("", binding.edtEnterYourVin.text.toString())
        binding.tvWhereToFindVin.performClick()
        assertEquals(app.getString(R.string.find_you_vin_code), dialogTitle())
        // No interstitial is loaded here, so the compatible list opens at once.
        binding.tvSeeCompatibleList.performClick()
        assertEquals(CompatibleVehicleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun compatibleBrandsFillTheGridReloadOnPullAndGoBack() {
        val activity = Robolectric.buildActivity(CompatibleVehicleActivity::class.java).setup().get()
        val binding = activity.getBinding()
        val grid = binding.rvCompatible
        waitFor(5000, 20) { grid.findViewHolderForAdapterPosition(8) != null }
        assertEquals("/compatibility", appRequest())
        // No native ad is loaded here, so the nine brands are merged with none.
        assertEquals(9, activity.compatibleAdapter.currentList.count { it is DataCompatible })
        assertEquals("Audi", (grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tvCompatibleItem))!!.text)
        assertEquals(1, (grid.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanSizeLookup.getSpanSize(0))

        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(binding.srlCompatible, "mListener").onRefresh()
        waitFor(5000, 20) { backend.server.requestCount >= 2 && !binding.srlCompatible.isRefreshing }
        assertEquals("/compatibility", appRequest())

        binding.toolbar.children.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }
}
