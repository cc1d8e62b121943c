/*
 * Robolectric tests of the subscription screen and BillingManager, driven through the billing
 * client's reportPurchase and owned list. connect resets premium and the manager's product and
 * purchase lists, initializes the manager, and hands it a three-plan catalogue and two features.
 * open() builds SubscriptionActivity with KEY_CLASS as the activity to return to, and lays out the
 * plan list so its rows exist. Each test then taps views or reports purchases, idles the main
 * looper, and checks the premium flag, the selected plan and the activity the screen leaves to.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.PurchasesKt.forgetPurchases;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.keyconnect.carremote.R;
import com.keyconnect.carremote.databinding.ActivitySubscriptionBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import product.FeatureItem;
import product.ProductItem;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private static final String KEY_CLASS = "com.jalvazo.studio.key.connect.ui.main.MainActivity";
    /**
     * BillingManager is one shared object, so connect clears its lists before every test.
     */
    private final BillingManager manager = BillingManager.INSTANCE;
    private Application app;

    @Before
    public void connect() {
        app = RuntimeEnvironment.getApplication();
        BillingPref.INSTANCE.setPremium(false);
        // The lists are cleared before initialize so that products and purchases from an earlier
        // test are not counted again.
        manager.products.clear();
        manager.purchases.clear();
        manager.initialize(app);
        // The catalogue as MyApplication hands it over (config.SubscriptionConfig's plans and features)
        manager.setProductData(new BillingData() {
            // Rows appear in this order: year, monthly, lifetime. Only lifetime has a label text
            // and true, and only its row is expected to show imgPopular.
            final List<ProductItem> products = List.of(new ProductItem(2, "year", null, false, "Yearly"),
                    new ProductItem(2, "monthly", null, false, "Monthly"),
                    new ProductItem(1, "lifetime", "Limited time offer", true, "Lifetime"));

            @Override
            public List<ProductItem> getProducts() {
                return products;
            }

            @Override
            public ArrayList getFeatures() {
                // Each call returns a new list holding two features that share the same check
                // icon.
                return new ArrayList<>(List.of(new FeatureItem(app.getDrawable(R.drawable.ic_check_circle), "No ads"),
                        new FeatureItem(app.getDrawable(R.drawable.ic_check_circle), "Remove all ads")));
            }
        });
    }

    @After
    public void forgetBoughtPlans() {
        forgetPurchases();
    }

    /**
     * Runs the tasks queued on the main looper. The tests call it after every step that posts
     * billing or UI work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SubscriptionActivity open() {
        // Idling first lets the work queued by connect finish before the screen is built.
        idle();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(app, SubscriptionActivity.class).putExtra("KEY_CLASS", KEY_CLASS)).setup().get();
        idle();
        // The list is given a layout pass because its rows are read by child index. The width is
        // 1080 and the height is unbounded, so all three plans get a row at once.
        RecyclerView list = activity.binding.rvProductItems;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return activity;
    }

    private static String text(RecyclerView list, int row, int id) {
        // The row is a child index of the laid-out list. It matches the plan's position only while
        // every row is laid out, which the unbounded height in open ensures.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private void assertLeftTo(SubscriptionActivity activity, String className) {
        // Leaving means the screen is finishing and the next activity it started is className.
        assertTrue(activity.isFinishing());
        assertEquals(className, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsFeaturesAndPlansInOrderAndSelectsTheTappedPlan() {
        SubscriptionActivity activity = open();
        ActivitySubscriptionBinding binding = activity.binding;
        // Two features were given, so llAccess holds two rows in the same order.
        assertEquals(2, binding.llAccess.getChildCount());
        View feature = binding.llAccess.getChildAt(1);
        assertEquals("Remove all ads", ((TextView) feature.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(((android.widget.ImageView) feature.findViewById(R.id.iv_icon)).getDrawable());

        RecyclerView list = binding.rvProductItems;
        assertEquals(3, list.getChildCount());
        // Subscription rows show title, price, period and a cancel note. The lifetime row reads
        // One-time payment, has its title in tvPer and carries a trial note.
        assertEquals("Yearly $29.99 per year Cancel anytime", text(list, 0, R.id.tvTime) + " " + text(list, 0, R.id.tvPrice)
                + " " + text(list, 0, R.id.tvPer) + " " + text(list, 0, R.id.tvDesc));
        assertEquals("Monthly $4.99 per month", text(list, 1, R.id.tvTime) + " " + text(list, 1, R.id.tvPrice)
                + " " + text(list, 1, R.id.tvPer));
        assertEquals("One-time payment $49.99 Lifetime 0-day free trial", text(list, 2, R.id.tvTime) + " "
                + text(list, 2, R.id.tvPrice) + " " + text(list, 2, R.id.tvPer) + " " + text(list, 2, R.id.tvDesc));
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.imgPopular).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.imgPopular).getVisibility());
        // The first plan, year, is selected when the screen opens.
        assertEquals("year", activity.selectedProduct.sku);

        list.getChildAt(1).performClick();
        idle();
        assertEquals("monthly", activity.selectedProduct.sku);
        assertTrue(activity.selectedProduct.selected);
        // The tapped row's price grows to 20 sp. Dividing the pixel text size by scaledDensity
        // converts it back to sp.
        assertEquals(20f, ((TextView) list.getChildAt(1).findViewById(R.id.tvPrice)).getTextSize()
                / app.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }

    @Test
    public void continueBuysTheSelectedPlanOnlyWhenTheStoreReportsAPurchase() throws Exception {
        SubscriptionActivity activity = open();
        // Continue starts a purchase of the selected year plan. Until the store reports the
        // purchase, premium stays false and the screen stays open.
        activity.binding.tvContinue.performClick();
        idle();
        assertEquals("year", manager.lastSkuDetails.a());
        assertFalse(BillingPref.INSTANCE.getPremium());
        assertFalse(activity.isFinishing());

        // The log is cleared so that the first entry under the tag checked below comes from this
        // purchase.
        ShadowLog.clear();
        manager.billingClient.reportPurchase("year");
        idle();
        assertTrue(BillingPref.INSTANCE.getPremium());
        // The reported purchase is acknowledged. Revenue is logged as 2.999E7 USD, the $29.99
        // price times one million, and the screen then leaves to KEY_CLASS.
        assertTrue(manager.billingClient.owned.get(0).c.getBoolean("acknowledged"));
        assertTrue(ShadowLog.getLogsForTag("Adjust").get(0).msg.startsWith("event purchase revenue 2.999E7 USD"));
        assertLeftTo(activity, KEY_CLASS);
    }

    @Test
    public void restoreTakesPremiumFromOwnedPurchasesOnly() throws Exception {
        idle();
        assertFalse(BillingPref.INSTANCE.getPremium());
        // An acknowledged lifetime purchase is put straight into the owned list with no purchase
        // flow. After an idle it must still set premium.
        manager.initialize(app);
        manager.billingClient.owned.add(new Purchase("{\"productId\":\"lifetime\",\"purchaseToken\":\"t1\","
                + "\"purchaseState\":0,\"acknowledged\":true}", ""));
        idle();
        assertTrue(BillingPref.INSTANCE.getPremium());
    }

    @Test
    public void closeBackAndNavigationLeaveToTheKeyClassAndLinksOpenTheWebView() {
        // The close button, system back and the toolbar's first child each finish the screen and
        // start KEY_CLASS. open() builds a fresh screen for each case.
        SubscriptionActivity activity = open();
        activity.binding.imgClose.performClick();
        assertLeftTo(activity, KEY_CLASS);
        activity = open();
        activity.onBackPressed();
        assertLeftTo(activity, KEY_CLASS);
        activity = open();
        activity.binding.toolbar.getChildAt(0).performClick();
        assertLeftTo(activity, KEY_CLASS);

        // Both the privacy and the terms links start WebViewActivity and pass the page address in
        // the url extra.
        activity.binding.tvPrivacy.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://api.app-vendor.example/privacy", privacy.getStringExtra("url"));
        assertEquals("com.jalvazo.studio.key.connect.ui.webview.WebViewActivity", privacy.getComponent().getClassName());
        activity.binding.tvTermOfUse.performClick();
        assertEquals("https://api.app-vendor.example/terms", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theBackdoorGrantsNothing() {
        SubscriptionActivity activity = open();
        // A long press on tvUpgrade must not be consumed. After the looper runs, premium and the
        // backdoor flag must still be false and the screen must still be open.
        assertFalse(activity.binding.tvUpgrade.performLongClick());
        idle();
        assertFalse(BillingPref.INSTANCE.getPremium());
        assertFalse(BillingPref.INSTANCE.getBackDoorUsed());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anAcknowledgementWaitsForTheReconnection() throws Exception {
        idle();
        // With billingClient.a set to 0, a reported purchase still grants premium but stays
        // unacknowledged. It reads as acknowledged only after manager.b() and an idle.
        manager.billingClient.a = 0;
        manager.billingClient.reportPurchase("lifetime");
        idle();
        assertTrue(BillingPref.INSTANCE.getPremium());
        Purchase purchase = manager.billingClient.owned.get(0);
        assertFalse(purchase.c.getBoolean("acknowledged"));
        manager.b();
        idle();
        assertTrue(purchase.c.getBoolean("acknowledged"));
    }
}
