/*
 * Drives CarStatusFragment and GarageMapFragment in bare FragmentActivities under Robolectric,
 * with a BackendStandIn started per class before the Application. Each test starts from a stored
 * vehicle in Pref and opens its fragment through open(), which idles 200 ms. Results are read from
 * bindings, started intents, toasts and the backend's request log. Every opened activity is
 * destroyed in tearDown, and premium comes from reporting a purchase to BillingManager's billing
 * client, with forgetPurchases run after each test. The map tests call the fragment's location
 * callback directly and inspect the map it holds.
 */
package app.status

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.billing.BillingManager
import app.ixroria.ui.IxroRiaTracker
import app.vehicle.model.Authentication
import app.vehicle.model.EngineOil
import app.vehicle.model.Fuel
import app.vehicle.model.Odometer
import app.vehicle.model.TirePressure
import app.vehicle.model.VehicleInfo
import app.vehicle.model.VehicleLocation
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.wrappers.Wrappers
import com.google.android.gms.maps.model.LatLng
import com.jalvazo.foxcode_framework.billing.utils.BillingPref
import com.jalvazo.studio.key.connect.utils.Pref
import main.ui.GarageMapFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.BackendStandIn
import testing.forgetPurchases
import testing.waitFor
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The status screen (values in the chosen units, refresh, buttons, premium) and the map screen, through the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class StatusAndMapTest {
    private val app = RuntimeEnvironment.getApplication()
    private val demo = "00000000-0000-0000-0000-000000000000"
    /**
     * The car position in every vehicle built here; the map's car marker must sit on it.
     */
    private val car = VehicleLocation(37.7749, -122.4194)
    /**
     * Controllers of every opened activity, destroyed in tearDown so that no screen outlives its
     * test.
     */
    private val opened = mutableListOf<ActivityController<FragmentActivity>>()

    companion object {
        private lateinit var backend: BackendStandIn

        // Before the Application: the app's Koin takes backend.url when it starts.
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() {
        // No FoxApp stands in for the interstitial that is never loaded here (AdsTest covers it): navigations run at once.
        IxroRiaTracker.instance = null
        idle()
        // A default vehicle with a VIN and an odometer of 12345.6; tests that need other values
        // overwrite it.
        Pref.INSTANCE.vehicleInfo = vehicle("0DEMO000000000000", 12345.6)
    }

    @After
    fun tearDown() {
        opened.forEach { it.destroy() }
        forgetPurchases()
    }

    /**
     * idleFor advances the looper clock by ms and runs every task due by then; the default 0 runs
     * only tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Only the VIN and odometer vary; the fuel values show as a 412.5 km range and 75 percent, and
     * the engine oil 0.86 as 86.
     */
    private fun vehicle(vin: String?, odometer: Double) = VehicleInfo(demo, "DEMO", "Demo Car", "2023", vin, car,
        Fuel(412.5, 0.75, 40.2), TirePressure(230.0, 232.0, 235.0, 234.0), Odometer(odometer), EngineOil(0.86))

    private fun setMetric(metric: Boolean) = Pref.isMetric.setValue(Pref.INSTANCE, Pref.properties[1], metric)

    private fun <F : Fragment> open(fragment: F): Pair<FragmentActivity, F> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // 200 ms of looper time lets delayed work from the fragment's start run before the checks.
        idle(200)
        return activity to fragment
    }

    private fun started(activity: FragmentActivity) = shadowOf(activity).nextStartedActivity

    @Test
    fun statusShowsTheStoredVehicleInTheChosenUnits() {
        setMetric(true)
        Pref.INSTANCE.lastUpdateUnit = System.currentTimeMillis() - 5 * 60_000
        // Without a VIN the screen shows N/A.
        Pref.INSTANCE.vehicleInfo = vehicle(null, 12345.6)
        val b = open(CarStatusFragment()).second.binding.value
        assertEquals(View.VISIBLE to View.GONE, b.clLogin.visibility to b.clNoLogin.visibility)
        assertEquals(listOf("DEMO Demo Car 2023", "N/A", "12345.6 km", "75", "412.5 km", "86", "Updated from vehicle 5 min ago"),
            listOf(b.tvModel, b.tvVIN, b.tvOdometer, b.tvFuelNumberPercent, b.tvFuelNumberMi, b.tvEngineOilLifeNumber,
                b.tvTimeUpdateLogin).map { it.text.toString() })
        // The third and fourth TirePressure values show on the front tyres, and the first and
        // second on the back.
        assertEquals(listOf("235.0 kPa", "234.0 kPa", "230.0 kPa", "232.0 kPa"),
            listOf(b.tvTireFrontLeft, b.tvTireFrontRight, b.tvTireBackLeft, b.tvTireBackRight).map { it.text.toString() })
        // The bars take the same 75 and 86 as the texts.
        assertEquals(75 to 86, b.pbFuelLevel.progress to b.pbEngineOilLife.progress)

        setMetric(false)
        idle(200)
        // 12345.6 km / 1.609344 ≈ 7671.2 mi, 412.5 km ≈ 256.3 mi, and 235.0 kPa × 0.145038 ≈ 34.1
        // psi.
        assertEquals(listOf("7671.2 mi", "256.3 mi", "34.1 psi"), listOf(b.tvOdometer, b.tvFuelNumberMi, b.tvTireFrontLeft).map { it.text.toString() })
    }

    @Test
    fun statusRefreshRedrawsFromTheBackendAndItsButtonsOpenTheirScreens() {
        setMetric(true)
        // A token the backend accepts; the old VIN and the 10.0 odometer must be replaced by the
        // refresh.
        Pref.INSTANCE.authorization = Authentication("demo-access-token", "demo-refresh-token", "", "")
        Pref.INSTANCE.vehicleInfo = vehicle("OLD", 10.0)
        val (activity, fragment) = open(CarStatusFragment())
        val b = fragment.binding.value
        b.imgRefreshStatus.performClick()
        // Skips earlier requests until the vehicle GET arrives; !! fails the test if none arrives
        // within 10 s.
        while (backend.server.takeRequest(10, TimeUnit.SECONDS)!!.path != "/vehicles/$demo") continue
        waitFor(10_000, 0, 50) { b.tvVIN.text.toString() == "0DEMO000000000000" }
        assertEquals("0DEMO000000000000" to "12345.6 km", b.tvVIN.text.toString() to b.tvOdometer.text.toString())

        idle(1000)
        for ((view, screen) in listOf(b.imgGarage to "GarageActivity", b.imgPremium to "SubscriptionActivity",
                b.tvAddVehicle to "SelectBranchActivity", b.tvCompatibleList to "CompatibleVehicleActivity")) {
            view.performClick()
            // The screen name is the assertion message, so a failure names the button that failed.
            assertTrue(screen, started(activity).component!!.className.endsWith(".$screen"))
        }

        BillingManager.INSTANCE.billingClient.reportPurchase("year")
        idle()
        assertEquals(View.GONE to View.GONE, b.adsBanner.visibility to b.imgPremium.visibility)
    }

    @Test
    fun statusCollectorsEndWithTheirView() {
        val billingEvents = BillingManager.INSTANCE.eventSharedFlow
        // Subscribers to billing events before the screen exists.
        val before = billingEvents.subscriptionCount.value
        val (activity, fragment) = open(CarStatusFragment())
        val withView = billingEvents.subscriptionCount.value
        // Detaching destroys the fragment's view but keeps the fragment; the count going back to
        // before shows that the collection ends with the view.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        idle()
        assertEquals(before, billingEvents.subscriptionCount.value)
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
        // Reattaching builds a new view, which subscribes again.
        assertEquals(withView, billingEvents.subscriptionCount.value)
    }

    @Test
    fun mapWithoutPremiumIsBlurredAndLeadsToThePaywall() {
        val (activity, fragment) = open(GarageMapFragment())
        assertEquals(View.VISIBLE to View.VISIBLE, fragment.binding.rlBlur.visibility to fragment.binding.tvPremium.visibility)
        // Without premium the screen asks for no location permission and creates neither a map nor
        // a map fragment.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(null to null, fragment.googleMap to fragment.mapFragment)
        fragment.binding.tvPremium.performClick()
        assertTrue(started(activity).component!!.className.endsWith(".SubscriptionActivity"))
    }

    @Test
    fun mapWithPremiumShowsTheCarAndFollowsLocationFixes() {
        // play-services keeps the first context it was given and its reading of that app's manifest in
        // statics; each Robolectric test has a new app.
        Wrappers::class.java.getDeclaredField("zza").apply { isAccessible = true }.set(null, Wrappers())
        Class.forName("com.google.android.gms.common.internal.zzag").getDeclaredField("zzb").apply { isAccessible = true }.set(null, false)
        BillingManager.INSTANCE.billingClient.reportPurchase("year")
        val (activity, fragment) = open(GarageMapFragment())
        assertEquals(View.GONE, fragment.binding.rlBlur.visibility)
        val request = shadowOf(activity).lastRequestedPermission
        // Fine and then coarse location, in that order.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // 0 is PERMISSION_GRANTED for both; the map is then set up once the looper idles.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        idle()
        val map = fragment.googleMap!!
        // At first the only marker is the car, titled "My car".
        assertEquals(LatLng(car.latitude, car.longitude) to "My car", map.markers.single().position to map.markers.single().title)

        fun fix(lat: Double) = fragment.onLocationChanged(Location("fused").apply { latitude = lat; longitude = -122.40 })
        fix(37.80)
        // The first fix moves the camera onto it at zoom 15.
        assertEquals(LatLng(37.80, -122.40) to 15f, map.cameraTarget to map.cameraZoom)
        fix(37.805)
        // A fix 0.005° of latitude, about 0.56 km, from the camera target leaves the camera where
        // it is.
        assertEquals(LatLng(37.80, -122.40), map.cameraTarget)
        fix(37.82)
        // A fix 0.02°, about 2.2 km, away moves the camera.
        assertEquals(LatLng(37.82, -122.40), map.cameraTarget)
        // All three fixes share a single "My location" marker beside the car.
        assertEquals(listOf("My car", "My location"), map.markers.map { it.title })

        fragment.binding.clMyCar.performClick()
        // clMyCar recentres the camera on the car.
        assertEquals(LatLng(car.latitude, car.longitude), map.cameraTarget)
        for ((button, query) in listOf(fragment.binding.clGas to "gas%20station", fragment.binding.clParking to "parking")) {
            button.performClick()
            val intent = started(activity)
            // Each button opens a Maps search in the Google Maps app; the space in "gas station"
            // is sent percent-encoded.
            assertEquals(listOf(Intent.ACTION_VIEW, "https://www.google.com/maps/search/?api=1&query=$query", "com.google.android.apps.maps"),
                listOf(intent.action, intent.dataString, intent.`package`))
        }
        Pref.INSTANCE.vehicleInfo = null
        fragment.binding.clGas.performClick()
        // With no stored vehicle, the gas button shows a toast instead of opening Maps.
        assertEquals("Add your first vehicle", ShadowToast.getTextOfLatestToast())

        // The location client goes with the screen (a first attempt that has already failed is started again).
        val client = ReflectionHelpers.getField<GoogleApiClient>(fragment, "apiClient")
        client.connect()
        assertTrue(client.isConnecting)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // Removing the fragment must leave the client neither connecting nor connected.
        assertFalse(client.isConnecting || client.isConnected)
    }
}
