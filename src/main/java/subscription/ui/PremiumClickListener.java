package subscription.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

/**
 * Opens the paywall from the fragment passed as target (the status screen's premium button, kind 1,
 * the only kind the app uses).
 */
public final class PremiumClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public PremiumClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = (Fragment) target;
        fragment.startActivity(new Intent(fragment.getContext(), SubscriptionActivity.class));
    }
}
