/*
 * Close button on the paywall: each click calls the activity's finishOrRedirect, the same exit
 * taken by the toolbar's navigation button and by a completed purchase.
 */
package subscription.ui;

import android.view.View;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

/**
 * Close on the paywall.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public CloseClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishOrRedirect();
    }
}
