package listener;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;

/**
 * A toolbar's navigation button; kind 1 is the garage's: goes back like the system back.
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
        switch (kind) {
            case 1:
                ((GarageActivity) owner).onBackPressed();
                break;
        }
    }
}
