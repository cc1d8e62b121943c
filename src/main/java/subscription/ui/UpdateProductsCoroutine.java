/*
 * Runs on each billing event. It ignores the event itself, reads the premium flag from BillingPref
 * and closes the paywall through finishOrRedirect once premium is set.
 */
package subscription.ui;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * On each billing event: once the purchase is in place, the paywall leaves.
 */
public final class UpdateProductsCoroutine implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;

    public UpdateProductsCoroutine(SubscriptionActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // While premium is unset, the event changes nothing and the paywall stays open.
        if (BillingPref.INSTANCE.getPremium()) {
            activity.finishOrRedirect();
        }
        return Unit.INSTANCE;
    }
}
