/*
 * Drives MainActivity: the bottom navigation and the page each item shows, the key page's
 * shortcuts to other tabs, back with the exit dialog, including after recreation, and the consent
 * request made on each create. Each test opens its own activities, and idle drains the main looper
 * so fragment transactions and dialogs are settled before checks.
 */
package com.jalvazo.studio.key.connect.ui.main

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import ads.ConsentSuccessListener
import app.ixroria.ui.IxroRiaTracker
import app.key.ui.KeyFragment
import app.status.CarStatusFragment
import com.google.android.ump.UserMessagingPlatform
import com.keyconnect.carremote.R
import dialog.ExitAppDialog
import main.ui.GarageMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import settings.SettingFragment
import java.util.concurrent.Executor

/** The main screen: its tabs and the key screen's shortcuts to them, back with the exit dialog, consent. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun setUp() {
        // No FoxApp stands in for the interstitial that is never loaded here (AdsTest covers it).
        IxroRiaTracker.instance = null
    }

    // Destroyed after each test: a live status page keeps following the units setting of this test's Application.
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Records each controller so tearDown can destroy it.
     */
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }

    @After
    fun tearDown() = opened.forEach { it.destroy() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Finds the current page by the tag ViewPager2's fragment adapter gives it: "f" followed by
     * the item id. This lookup relies on that id being equal to the current position.
     */
    private fun page(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("f" + activity.getBinding().viewPager.currentItem)!!

    /**
     * Idles first so the dialog fragment is shown, presses the given button, then idles again so
     * the dismissal and any finish take effect.
     */
    private fun exitDialog(activity: MainActivity, button: Int) {
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ExitAppDialog") as ExitAppDialog
        (dialog.dialog as AlertDialog).getButton(button).performClick()
        idle()
    }

    @Test
    fun tabsShowTheirPagesAndTheKeyScreensShortcutsSwitchTabs() {
        val activity = open().get()
        idle()
        val b = activity.getBinding()
        // Swiping is disabled, so pages change only through the bottom navigation.
        assertFalse(b.viewPager.isUserInputEnabled)
        // Visits every item, ending on the key page, so its shortcuts can be tapped afterwards.
        for ((item, page) in listOf(R.id.itemStatus to CarStatusFragment::class.java, R.id.itemMap to GarageMapFragment::class.java,
                R.id.itemSetting to SettingFragment::class.java, R.id.itemKey to KeyFragment::class.java)) {
            b.bottomNav.selectedItemId = item
            idle()
            assertEquals(page, page(activity).javaClass)
        }
        val key = page(activity) as KeyFragment
        key.binding.rlStatus.performClick()
        idle()
        // Compares the pair so that both the selected navigation item and the displayed page are
        // checked together.
        assertEquals(R.id.itemStatus to CarStatusFragment::class.java, b.bottomNav.selectedItemId to page(activity).javaClass)
        key.binding.rlFinder.performClick()
        idle()
        assertEquals(R.id.itemMap to GarageMapFragment::class.java, b.bottomNav.selectedItemId to page(activity).javaClass)
    }

    @Test
    fun backAsksBeforeLeavingAndARestoredDialogStillLeaves() {
        val controller = open()
        controller.get().onBackPressed()
        // The negative button keeps the activity.
        exitDialog(controller.get(), DialogInterface.BUTTON_NEGATIVE)
        assertFalse(controller.get().isFinishing)
        controller.get().onBackPressed()
        exitDialog(controller.get(), DialogInterface.BUTTON_POSITIVE)
        assertTrue(controller.get().isFinishing)

        // Recreates the activity while the exit dialog is showing. The restored dialog's positive
        // button must still finish the new activity.
        val recreated = open()
        recreated.get().onBackPressed()
        idle()
        recreated.recreate()
        exitDialog(recreated.get(), DialogInterface.BUTTON_POSITIVE)
        assertTrue(recreated.get().isFinishing)
    }

    @Test
    fun consentIsRequestedOnEachCreateWithTheAppsListeners() {
        // Swaps, by reflection, the consent object's executor for one that records each request
        // and forwards it to the original executor, counting the requests that run. The finally
        // block puts the original back so later tests are unaffected.
        val requester = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication())
        val main = ReflectionHelpers.getField<Executor>(requester, "executor")
        val requests = mutableListOf<Runnable>()
        var ran = 0
        ReflectionHelpers.setField(requester, "executor", Executor { request -> requests += request; main.execute { request.run(); ran++ } })
        try {
            val controller = open()
            controller.recreate()
            idle()
            // Expects one request for the first create and one for the recreation, and both must
            // have run.
            assertEquals(2 to 2, requests.size to ran)
            // The most recent request's success listener must hold the recreated activity and the
            // consent object obtained for that activity.
            val success = ReflectionHelpers.getField<Any>(requests.last(), "onSuccess") as ConsentSuccessListener
            assertSame(controller.get(), success.activity)
            assertSame(UserMessagingPlatform.getConsentInformation(controller.get()), success.consentInformation)
        } finally {
            ReflectionHelpers.setField(requester, "executor", main)
        }
    }
}
