package subscription;

import android.view.View;

/**
 * The line under Continue on the paywall (kind 0) belongs to the button: it continues too.
 */
public final class ContinueDescriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ContinueDescriptionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        new ContinueClickListener(kind, owner).onClick(view);
    }
}
