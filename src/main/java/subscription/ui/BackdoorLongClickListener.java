package subscription.ui;

import android.view.View;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

/**
 * Long press on the paywall's title. The purchase check stays in force: it grants neither premium
 * nor freedom from ads, and leaves the press unhandled.
 */
public final class BackdoorLongClickListener implements View.OnLongClickListener {
    public final SubscriptionActivity activity;

    public BackdoorLongClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
