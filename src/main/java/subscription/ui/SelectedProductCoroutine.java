/*
 * Handles each emitted list of plans by recording its selected plan in the activity, where
 * ContinueClickListener reads it to start the purchase.
 */
package subscription.ui;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import product.ProductItem;

/**
 * Keeps the selected plan in the paywall, for Continue.
 */
public final class SelectedProductCoroutine implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;

    public SelectedProductCoroutine(SubscriptionActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object products, Object continuation) {
        // Cleared first, so a list with no selected item leaves nothing selected, and Continue
        // then does nothing.
        activity.selectedProduct = null;
        // If several items are marked selected, the last of them wins.
        for (ProductItem item : (List<ProductItem>) products) {
            if (item.selected) {
                activity.selectedProduct = item;
            }
        }
        return Unit.INSTANCE;
    }
}
