/*
 * Handles the paywall toolbar's navigation button: for kind 0 it casts owner to
 * SubscriptionActivity and calls finishOrRedirect, the same exit that Close uses.
 */
package subscription;

import android.view.View;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

/**
 * The toolbar's navigation button on the paywall (kind 0): leaves like Close.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public NavigationClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 does nothing.
        switch (kind) {
            case 0:
                ((SubscriptionActivity) owner).finishOrRedirect();
                break;
        }
    }
}
