/*
 * Exercises KeyFragment inside a bare AppCompatActivity under Robolectric, against a
 * BackendStandIn started once per class before the application. Tests reach the signed-in state
 * through the app's Koin BranchRepository, writing its token and vehicle into Pref. They then open
 * the fragment and drive it by clicks, idling the main looper after each so posted work and
 * dialogs settle. Results are read back from the binding, started intents, toasts, the recorded
 * MediaPlayer shadows, Pref and the backend server's request log. Answers that come from the
 * backend are awaited with waitFor rather than a single idle.
 */
package app.key.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.billing.BillingManager
import app.ixroria.ui.IxroRiaTracker
import app.vehicle.model.Authentication
import app.vehicle.model.VehicleInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity
import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity
import com.jalvazo.studio.key.connect.ui.garage.GarageActivity
import com.jalvazo.studio.key.connect.utils.Pref
import com.keyconnect.carremote.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import repository.BranchRepository
import server.BackendStandIn
import testing.forgetPurchases
import testing.waitFor
import java.io.File
import java.time.Duration

/** The key screen's jobs through KeyFragment and KeyViewModel, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class KeyScreenTest {
    /**
     * Vehicle id used for sign-in, request paths and the photo file name; signIn fetches the
     * backend's vehicle under it.
     */
    private val demo = "00000000-0000-0000-0000-000000000000"
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: AppCompatActivity
    private lateinit var key: KeyFragment
    /**
     * Every MediaPlayer created during a test, in creation order; the lock tests expect exactly
     * one and the error test none.
     */
    private val sounds = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        // No FoxApp stands in for the interstitial that is never loaded here (AdsTest covers it): navigations run at once.
        IxroRiaTracker.instance = null
        // Every media source reports a 100 ms duration and no preparation delay, so a sound can
        // reach the started state without waiting.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> sounds += shadow }
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    }

    @After
    fun tearDown() = forgetPurchases()

    companion object {
        // Started before the application, which builds its HTTP clients on backend.url.
        lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() { backend = BackendStandIn.start() }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    /** Signs in at the stand-in and selects the demo vehicle, as brand and vehicle selection do. */
    private fun signIn() = runBlocking {
        val repository = GlobalContext.get().get<BranchRepository>()
        // first() takes the first value each flow emits and runBlocking waits for it, so both Pref
        // writes are done before the caller opens the screen.
        Pref.INSTANCE.setAuthorization(repository.getToken("code").first())
        Pref.INSTANCE.setVehicleInfo(repository.getVehicleInfo(demo).first())
    }

    /**
     * Copies every field of the receiver into a new VehicleInfo, replacing only the id or the
     * model; tests use it to point at an unknown vehicle or to plant a stale model.
     */
    private fun VehicleInfo.with(id: String = vehicleId, model: String = this.model) =
        VehicleInfo(id, make, model, year, vin, vehicleLocation, fuel, tirePressure, odometer, engineOil)

    private fun open() {
        // setup() takes the activity through create, start and resume, so commitNow below brings
        // the fragment straight to a resumed state with its views built.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        key = KeyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, key).commitNow()
        // Runs what the attach posted to the main looper before any assertion reads the binding.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * nextStartedActivity removes the oldest intent not yet read, so successive calls check the
     * navigations in the order they happened.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    /**
     * takeRequest with a zero timeout returns at once, and generateSequence stops at the first
     * null, so the list drains every request recorded so far, oldest first.
     */
    private fun requests() = generateSequence { backend.server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.toList()

    /**
     * The idle between the click and the lookup lets the confirmation AlertDialog show; the cast
     * fails if the latest dialog is of another kind.
     */
    private fun confirm(view: View) {
        view.performClick(); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun withoutVehicleTheSignInPanelOpensBrandSelectionAndCompatibleBrands() {
        open()
        // Nothing was signed in, so Pref holds no vehicle and the no-login panel shows instead of
        // the vehicle panel.
        assertEquals(View.VISIBLE, key.binding.clNoLogin.visibility)
        assertEquals(View.GONE, key.binding.clLogin.visibility)
        key.binding.tvAddVehicle.performClick(); idle()
        assertEquals(SelectBranchActivity::class.java.name, started().component!!.className)
        key.binding.tvCompatibleList.performClick(); idle()
        assertEquals(CompatibleVehicleActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun vehiclePanelShowsMakeModelFuelAndDistancesInTheChosenUnits() {
        signIn()
        // A last update five minutes before now yields the "5 min ago" text checked below.
        Pref.INSTANCE.setLastUpdateUnit(System.currentTimeMillis() - 5 * 60_000)
        // Writes isMetric through its delegate with its KProperty; metric units give the km
        // readings first.
        Pref.isMetric.setValue(Pref.INSTANCE, Pref.properties[1], true)
        open()
        val b = key.binding
        assertEquals(View.VISIBLE, b.clLogin.visibility)
        assertEquals("DEMO", b.tvModel.text.toString())
        assertEquals("Demo Car 2023", b.tvYear.text.toString())
        // 0.75 of a tank lights 7 of the 10 icons.
        val fuel = listOf(b.imgFuel1, b.imgFuel2, b.imgFuel3, b.imgFuel4, b.imgFuel5, b.imgFuel6, b.imgFuel7, b.imgFuel8, b.imgFuel9, b.imgFuel10)
        // createdFromResId names the resource each icon was set from; the full icons must fill
        // from imgFuel1 upward.
        assertEquals(List(7) { R.drawable.ic_fuel_full } + List(3) { R.drawable.ic_fuel_empty }, fuel.map { shadowOf(it.drawable).createdFromResId })
        assertEquals("412.5 km", b.tvRangeValue.text.toString())
        assertEquals("12345.6 km", b.tvOdometerValue.text.toString())
        assertEquals("Updated from vehicle 5 min ago", b.tvUpdate.text.toString())
        // Changing the unit after the fragment is open must redraw the panel without reopening it:
        // 412.5 km / 1.609344 ≈ 256.3 mi.
        Pref.isMetric.setValue(Pref.INSTANCE, Pref.properties[1], false)
        idle()
        assertEquals("256.3 mi", b.tvRangeValue.text.toString())
    }

    /**
     * Shared by both lock tests: view picks the button, message is the toast expected from the
     * server's answer, and sound is the raw resource the single MediaPlayer must play.
     */
    private fun lockThroughTheDialog(view: (KeyFragment) -> View, message: String, sound: Int) {
        signIn(); open()
        // The stand-in answers nothing while the test holds it (its dispatch is synchronized): the progress shows meanwhile.
        val progress = synchronized(backend) {
            confirm(view(key)); idle()
            // Only the progress is a plain android.app.Dialog; the exact-class match skips the
            // confirmation AlertDialog.
            ShadowDialog.getShownDialogs().single { it.javaClass == android.app.Dialog::class.java }.also { assertTrue(it.isShowing) }
        }
        // Leaving the synchronized block frees the backend to answer; the toast with the server's
        // message marks the end of the command.
        waitFor(5000, 20) { ShadowToast.getTextOfLatestToast() == message }
        // Exactly one POST must be among the recorded requests, whatever GETs the screen also
        // made.
        val request = requests().single { it.method == "POST" }
        assertEquals("/vehicles/$demo/security", request.path)
        // The progress must be dismissed once the answer has arrived.
        assertFalse(progress.isShowing)
        assertEquals(sound, sounds.single().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.single().state)
    }

    @Test
    fun lockAsksThenSendsLockAndShowsTheServersMessageWithTheLockSound() =
        lockThroughTheDialog({ it.binding.clLock }, "The vehicle is locked", R.raw.lock)

    @Test
    fun unlockAsksThenSendsUnlockAndShowsTheServersMessageWithTheUnlockSound() =
        lockThroughTheDialog({ it.binding.clUnlock }, "The vehicle is unlocked", R.raw.unlock)

    @Test
    fun lockErrorsShowTheErrorBodysMessageOrTheErrorText() {
        signIn(); open()
        // An id the backend does not know makes the lock fail with an error body, and that body's
        // message is shown.
        Pref.INSTANCE.setVehicleInfo(Pref.INSTANCE.vehicleInfo!!.with(id = "no-such-car"))
        confirm(key.binding.clLock)
        waitFor(5000, 20) { ShadowToast.getTextOfLatestToast() == "Unknown vehicle" }
        // With the backend down no body arrives, so the generic error string is shown instead.
        backend.stop()
        confirm(key.binding.clLock)
        try {
            waitFor(5000, 20) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error) }
        } finally {
            // Runs even when the wait fails, so stopBackend and the later tests still find a
            // running backend.
            startBackend()
        }
        // Neither failure may play a sound.
        assertTrue(sounds.isEmpty())
    }

    @Test
    fun refreshFetchesTheVehicleAndUpdatesPrefDatabaseAndPanel() {
        signIn(); open()
        // A stale model shows as soon as Pref changes, so the panel follows Pref before the
        // refresh replaces it.
        Pref.INSTANCE.setVehicleInfo(Pref.INSTANCE.vehicleInfo!!.with(model = "Old"))
        idle()
        assertEquals("Old 2023", key.binding.tvYear.text.toString())
        key.binding.imgRefresh.performClick()
        val dao = GlobalContext.get().get<BranchRepository>().localDataSource.database.vehicleDao()
        // Polls until the local database holds exactly one vehicle, and its model is the fetched
        // one.
        waitFor(5000, 20) { runBlocking { dao.getAll().first() }.map { it.model } == listOf("Demo Car") }
        assertEquals("Demo Car 2023", key.binding.tvYear.text.toString())
        assertEquals("Demo Car", Pref.INSTANCE.vehicleInfo!!.model)
        // The vehicle GET must be the last request the refresh made.
        assertEquals("/vehicles/$demo", requests().last().path)
    }

    @Test
    fun sessionExpiryShowsTheSessionExpiredDialog() {
        signIn(); open()
        // A token the stand-in never issued: the refresh is refused and the app raises its logout event.
        Pref.INSTANCE.setAuthorization(Authentication("stale", "stale", "2099-01-01T00:00:00Z", "2099-01-01T00:00:00Z"))
        key.binding.imgRefresh.performClick()
        // The safe cast keeps waitFor polling while no dialog, or a dialog of another kind, is the
        // latest.
        waitFor(5000, 20) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog is recognised by its title, read from the AppCompat alert title view.
        assertEquals(app.getString(R.string.login_session_has_expired),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageDecoder decodes only with native graphics
    fun photoSheetTakesAPictureOrAGalleryImageKeptPerVehicleAndDefaultRemovesIt() {
        signIn(); open()
        // FileProvider keeps each authority's roots for the process: drop those an earlier test's Application left (AppStart installs the provider).
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // Read afresh on each call, so the assertions see the current map from vehicle id to image
        // path.
        val images = { Pref.INSTANCE.vehicleImages }
        // Camera: permission denied offers the settings page; granted, the capture writes files/<id>.jpg.
        fun sheetItem(id: Int) = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<TextView>(id)!!
        // Opens the photo sheet and then its upload item, whose sheet holds the camera and gallery
        // items that sheetItem finds in the latest BottomSheetDialog.
        fun upload() { key.binding.llGallery.performClick(); idle(); sheetItem(R.id.tvUpload).performClick(); idle() }
        upload(); sheetItem(R.id.tvCamera).performClick(); idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions.single())
        // -1 is PackageManager.PERMISSION_DENIED; the denial leads to an AlertDialog whose
        // positive button opens the app's settings page.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        // The settings intent is read from the application's shadow, not the activity's.
        assertEquals("package:com.keyconnect.carremote", shadowOf(app).nextStartedActivity.data.toString())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Registers a handler for the capture intent, so a package manager lookup for
        // ACTION_IMAGE_CAPTURE finds one.
        shadowOf(app.packageManager).addResolveInfoForIntent(capture, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        upload(); sheetItem(R.id.tvCamera).performClick(); idle()
        val camera = started()
        // The capture intent carries the FileProvider Uri that the camera is to write to.
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.keyconnect.carremote.provider", output.authority)
        val photo = File(app.filesDir, "$demo.jpg")
        assertEquals(FileProvider.getUriForFile(app, "com.keyconnect.carremote.provider", photo), output)
        // Writes a small PNG where the camera would, before the result is delivered.
        photo.outputStream().use { png(it) }
        // Delivers RESULT_OK for that exact intent without data, since the output Uri already
        // names the file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null); idle()
        assertEquals(mapOf(demo to photo.absolutePath), images())
        assertTrue(photo.length() > 0)

        // Gallery: the picked image is stored as JPEG in the same file.
        val picked = File(app.cacheDir, "picked.png").apply { outputStream().use { png(it) } }
        upload(); sheetItem(R.id.tvGallery).performClick(); idle()
        val pick = started()
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The pick result carries a file Uri to the PNG in the cache directory.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked))); idle()
        // The same path is kept, and the vehicle still has a single entry.
        assertEquals(mapOf(demo to photo.absolutePath), images())
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the picked PNG was re-encoded rather
        // than copied.
        assertEquals(listOf(0xFF, 0xD8), photo.readBytes().take(2).map { it.toInt() and 0xFF })

        // A capture cancelled over the stored photo keeps it.
        upload(); sheetItem(R.id.tvCamera).performClick(); idle()
        // started() here is the capture intent of this third attempt.
        shadowOf(activity).receiveResult(started(), Activity.RESULT_CANCELED, null); idle()
        assertTrue(photo.length() > 0)

        // Default removes it: the car placeholder shows again.
        key.binding.llGallery.performClick(); idle()
        sheetItem(R.id.tvDefault).performClick(); idle()
        assertTrue(images().isEmpty())
        // The placeholder resource is set on the car image again.
        assertEquals(R.drawable.bg_car_key, shadowOf(key.binding.imgCar.drawable).createdFromResId)
    }

    /**
     * Compresses a 4×4 ARGB bitmap as PNG; for the lossless PNG format the quality argument 100 is
     * ignored.
     */
    private fun png(out: java.io.OutputStream) =
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)

    @Test
    fun shortcutsOpenGarageAndPaywallAndPremiumHidesBannerAndPremiumIcon() {
        // These shortcuts need no sign-in.
        open()
        key.binding.imgGarage.performClick(); idle()
        assertEquals(GarageActivity::class.java.name, started().component!!.className)
        key.binding.imgPremium.performClick(); idle()
        assertEquals(SubscriptionActivity::class.java.name, started().component!!.className)
        // Before any purchase, both the premium icon and the ad banner show.
        assertEquals(View.VISIBLE, key.binding.imgPremium.visibility)
        assertEquals(View.VISIBLE, key.binding.adsBanner.visibility)
        // The reported "year" purchase reaches the screen once the looper idles and hides both.
        BillingManager.INSTANCE.billingClient.reportPurchase("year"); idle()
        assertEquals(View.GONE, key.binding.imgPremium.visibility)
        assertEquals(View.GONE, key.binding.adsBanner.visibility)
    }
}
