package app.key.ui;

import android.content.Intent;
import android.view.View;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an Intent for SubscriptionActivity on each click, using getContext() as its context, and passes it
 * to Y.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final KeyFragment fragment;

    public SubscriptionClickListener(KeyFragment keyFragment) {
        this.fragment = keyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyFragment keyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(keyFragment, "this$0");
        keyFragment.startActivity(new Intent(keyFragment.getContext(), SubscriptionActivity.class));
    }
}
