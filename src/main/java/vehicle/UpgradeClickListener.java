/*
 * Opens SubscriptionActivity from the fragment passed in as owner. The kind field is stored but
 * onClick never reads it, so every instance behaves the same.
 */
package vehicle;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

/**
 * Opens the paywall: from the settings screen's upgrade row (kind 1, a SettingFragment).
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public UpgradeClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The owner must be a Fragment, or this cast throws ClassCastException. requireContext
        // throws if the fragment is not attached when the click arrives.
        Fragment fragment = (Fragment) owner;
        fragment.startActivity(new Intent(fragment.requireContext(), SubscriptionActivity.class));
    }
}
