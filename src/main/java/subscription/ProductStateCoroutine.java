/*
 * Handles each emitted list of plans: it replaces the items of the activity's ProductAdapter and
 * redraws the whole list. Selection flags set upstream by MarkSelectedProduct therefore show at
 * once.
 */
package subscription;

import app.billing.product.ProductAdapter;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import product.ProductItem;

/**
 * Shows the paywall's plans, with their selection, in its list.
 */
public final class ProductStateCoroutine implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;

    public ProductStateCoroutine(SubscriptionActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object products, Object continuation) {
        ProductAdapter adapter = (ProductAdapter) activity.adapter.getValue();
        // The cast is unchecked, so a list of another element type fails only when the adapter
        // reads it.
        adapter.items = (List<ProductItem>) products;
        // Redraws every row, because no per-row diff is done.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
