/*
 * Robolectric tests for the settings screens, run against a BackendStandIn server started once for
 * the class. They cover the settings fragment's rows and its premium state, the units screen, the
 * web view, the tutorials list with pull-to-refresh, and the two-column sub-list. Before each test
 * the tracker instance is cleared so that navigation runs at once. After each test, bought plans
 * are forgotten. Opened screens are checked through the shadow's record of started intents, read
 * one at a time by assertOpened, which also compares the url extra. List rows are reached through
 * row(), which lays the list out first so that view holders exist at the requested positions.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperKt.waitFor;
import static testing.PurchasesKt.forgetPurchases;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.BillingManager;
import app.ixroria.ui.IxroRiaTracker;
import app.ui.tutorials.TutorialAdapter;
import app.vehicle.model.ListDataTutorial;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;
import com.jalvazo.studio.key.connect.ui.services_account.ServicesAccountActivity;
import com.jalvazo.studio.key.connect.ui.tutorials.TutorialsActivity;
import com.jalvazo.studio.key.connect.ui.unit.UnitActivity;
import com.jalvazo.studio.key.connect.ui.webview.WebViewActivity;
import com.jalvazo.studio.key.connect.utils.Pref;
import com.keyconnect.carremote.R;
import com.keyconnect.carremote.databinding.FragmentSettingBinding;
import com.keyconnect.carremote.databinding.UnitItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.BackendStandIn;

/** The settings rows, the units screen, the web view, the tutorials and their sub-list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * The prefix of every page address the screens are expected to open.
     */
    private static final String PAGES = "https://api.app-vendor.example/";
    private static BackendStandIn backend;

    /** Before the app starts: it reads the backend's address when it builds its HTTP client. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.stop();
    }

    @Before
    public void noFoxApp() {
        // No FoxApp stands in for the interstitial that is never loaded here (AdsTest covers it): navigations run at once.
        IxroRiaTracker.instance = null;
    }

    @After
    public void forgetBoughtPlans() {
        // Without this, the year purchase reported in the first test would keep premium on for the
        // later tests.
        forgetPurchases();
    }

    private static void idle() {
        // Runs every message that is due now on the main looper without moving its clock, so
        // posted UI updates are applied.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpened(Activity from, Class<?> screen, String url) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check
        // consecutive opens. A null url expects the intent to carry no url extra.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** The toolbar's navigation (back) button, found by its description. */
    private static void back(Activity activity) {
        // Looks the toolbar's views up by content description, matching the back label, and clicks
        // the first match.
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.toolbar).findViewsWithText(found, activity.getString(R.string.back),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        // Pressing back must finish the screen at once.
        assertTrue(activity.isFinishing());
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays the list out at 1080x1920 so rows are bound.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so an
        // unbound position would fail here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void settingsRowsOpenTheirScreensAndPremiumHidesBannerAndUpgrade() throws Exception {
        // A plain FragmentActivity hosts the fragment, so every screen opened below comes from the
        // fragment's own click handlers.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        SettingFragment fragment = new SettingFragment();
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentSettingBinding b = fragment.getBinding();
        idle();
        // The last row scrolls into view on the host's small default screen.
        Rect terms = new Rect(0, 0, b.tvTermOfUse.getWidth(), b.tvTermOfUse.getHeight());
        // With immediate set to true, the scroll happens without animation. The visible rect then
        // has to be the full height of the row, which means the row is wholly on screen.
        b.tvTermOfUse.requestRectangleOnScreen(terms, true);
        assertTrue(b.tvTermOfUse.getGlobalVisibleRect(terms) && terms.height() == b.tvTermOfUse.getHeight());
        // Each entry holds the view to click, the screen it must open and the url extra it must
        // carry, null where there is none.
        Object[][] rows = {{b.clSettingOne, UnitActivity.class, null},
                {b.tvCompatibleVehicle, CompatibleVehicleActivity.class, null},
                {b.tvCheckVehicleCompatibility, CheckVehicleActivity.class, null},
                {b.tvTutorials, TutorialsActivity.class, null}, {b.tvFAQs, WebViewActivity.class, PAGES + "faq"},
                {b.tvPrivacy, WebViewActivity.class, PAGES + "privacy"},
                {b.tvTermOfUse, WebViewActivity.class, PAGES + "terms"},
                {b.tvUpgradeToPremium, SubscriptionActivity.class, null}};
        // Each click has to start exactly the screen in its entry; assertOpened takes that intent
        // before the next click.
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            assertOpened(activity, (Class<?>) row[1], (String) row[2]);
        }
        assertEquals(View.VISIBLE, b.adsBanner.getVisibility());
        assertEquals(View.VISIBLE, b.tvUpgradeToPremium.getVisibility());
        // A purchase reported through the app's billing client must hide both the banner and the
        // upgrade row once the looper has run.
        BillingManager.INSTANCE.billingClient.reportPurchase("year");
        idle();
        assertEquals(View.GONE, b.adsBanner.getVisibility());
        assertEquals(View.GONE, b.tvUpgradeToPremium.getVisibility());
    }

    @Test
    public void unitsScreenStoresTheChoiceTheOtherScreensFollow() {
        // The status and key screens read the unit through BaseViewModel's isMetricFlow.
        SettingViewModel screens = new SettingViewModel();
        // Clicking imperial stores isMetric false, and the view model's isMetricFlow follows.
        UnitItemBinding b = Robolectric.setupActivity(UnitActivity.class).getBinding();
        b.imperialUnit.performClick();
        idle();
        assertFalse(Pref.INSTANCE.isMetric());
        // The view model was created before the click and still sees the change, so the flow
        // follows the stored value.
        assertEquals(false, screens.isMetricFlow.getValue());
        // A new UnitActivity shows the stored choice; backgrounds are compared by drawable
        // constant state because the drawable instances differ.
        UnitActivity reopened = Robolectric.setupActivity(UnitActivity.class);
        assertEquals(reopened.getDrawable(R.drawable.bg_unit_item_select).getConstantState(),
                reopened.getBinding().imperialUnit.getBackground().getConstantState());
        reopened.getBinding().metricUnit.performClick();
        idle();
        assertTrue(Pref.INSTANCE.isMetric());
        assertEquals(true, screens.isMetricFlow.getValue());
        // After metric is chosen, the imperial item goes back to the unselected background.
        assertEquals(reopened.getDrawable(R.drawable.bg_unit_item_un_select).getConstantState(),
                reopened.getBinding().imperialUnit.getBackground().getConstantState());
        back(reopened);
    }

    @Test
    public void webViewLoadsTheGivenUrlAndGoesBack() {
        // Opens the web view with the faq page as its url extra.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", PAGES + "faq"))
                .setup().get();
        // The shadow WebView records the last url passed to it for loading.
        assertEquals(PAGES + "faq", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        back(activity);
    }

    @Test
    public void tutorialsLoadRefreshAndOpenTheSubListOrThePage() throws Exception {
        TutorialsActivity activity = Robolectric.setupActivity(TutorialsActivity.class);
        TutorialAdapter adapter = (TutorialAdapter) activity.adapter.getValue();
        SwipeRefreshLayout refresh = activity.getBinding().srlTutorial;
        // Waits up to 5 s, trying every 50 ms, until the three tutorials are shown and the spinner
        // has stopped.
        waitFor(5000, 50, () -> adapter.getItemCount() == 3 && !refresh.isRefreshing());
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitFor(5000, 50, () -> !refresh.isRefreshing());
        // Drains the recorded requests, waiting up to 1 s for each, and counts those ending in
        // /tutorials. The load on opening plus the refresh gives 2.
        int gets = 0;
        for (RecordedRequest r; (r = backend.server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            gets += r.getPath().endsWith("/tutorials") ? 1 : 0;
        }
        assertEquals(2, gets);

        // The row at position 1 has a sub-list, so it opens ServicesAccountActivity with that list
        // as a parcelable extra. The row at position 0 has no sub-list and opens its page in the
        // web view.
        row(activity.getBinding().rvTutorials, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServicesAccountActivity.class.getName(), intent.getComponent().getClassName());
        List<ListDataTutorial> list = intent.getParcelableArrayListExtra("listDataTutorial");
        assertEquals("Create a services account", list.get(0).title);
        row(activity.getBinding().rvTutorials, 0).performClick();
        assertOpened(activity, WebViewActivity.class, PAGES + "tutorials/connect");
    }

    @Test
    public void servicesAccountShowsTheSubItemsInTwoColumnsAndOpensOne() {
        ArrayList<ListDataTutorial> items = new ArrayList<>();
        // Three items are an odd count, so the last item sits alone on the grid's second row.
        for (String id : new String[]{"a", "b", "c"}) {
            items.add(new ListDataTutorial(id, "Guide " + id, PAGES + id));
        }
        ServicesAccountActivity activity = Robolectric.buildActivity(ServicesAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServicesAccountActivity.class)
                        .putParcelableArrayListExtra("listDataTutorial", items)).setup().get();
        RecyclerView list = activity.getBinding().rvListDataTutorial;
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        // With two columns, the item at index 2 still takes one span, not the full row.
        assertEquals(2, grid.getSpanCount());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
        // Position 1 is the second item, "Guide b", and clicking it opens that item's url.
        View row = row(list, 1);
        assertEquals("Guide b", ((TextView) row.findViewById(R.id.tvListDataTutorialItem)).getText().toString());
        row.performClick();
        assertOpened(activity, WebViewActivity.class, PAGES + "b");
    }
}
