/*
 * Static billing setup: three purchasable products and four feature rows for the subscription
 * screen. The product ids and labels are read from application string resources when the class
 * first loads.
 */
package config;

import billing.BaseBillingConfig;

import kotlin.collections.CollectionsKt;

import com.jalvazo.studio.key.connect.MyApplication;
import com.keyconnect.carremote.R;

import kotlin.Pair;

import java.util.List;

import product.ProductItem;

public final class SubscriptionConfig extends BaseBillingConfig
{
    /**
     * Each pair holds a drawable resource id for the row icon and a string resource id for its
     * text.
     */
    public static final List<Pair<Integer, Integer>> features;
    public static final List<ProductItem> plans;

    public static List<Pair<Integer, Integer>> getFeatures()
    {
        return features;
    }

    public static List<ProductItem> getPlans()
    {
        return plans;
    }

    /**
     * Needs the application instance ready, because each plan's id is looked up from resources
     * during class loading.
     */
    static
    {
        // The list order is the display order: the yearly trial, then monthly, then lifetime. The
        // first two share type 2 with no label and a false flag. Lifetime uses type 1, carries the
        // "Limited time offer" label and sets the flag to true.
        plans = CollectionsKt.listOf(new ProductItem[]
                {new ProductItem(2, "year",
                        null,
                        false,
                        MyApplication.InstanceHolder.getInstance().getString(R.string.subs_free_trial_key)),
                        new ProductItem(2, "monthly",
                        null,
                        false,
                        MyApplication.InstanceHolder.getInstance().getString(R.string.subs_monthly)),
                new ProductItem(1, "lifetime", "Limited time offer",
                        true,
                        MyApplication.InstanceHolder.getInstance().getString(R.string.in_app_onetime))});

        // All four feature rows use the same check-circle icon and differ only in their text
        // resource.
        features = CollectionsKt.listOf(new Pair[]{
                new Pair<>(R.drawable.ic_check_circle, R.string.start_free_trial_and_plan),
                new Pair<>(R.drawable.ic_check_circle, R.string.limited_time_offer),
                new Pair<>(R.drawable.ic_check_circle, R.string.no_ads),
                        new Pair<>(R.drawable.ic_check_circle, R.string.remove_all_ads)});
    }
}
