package app.key.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import util.AppHelpers;

import com.jalvazo.studio.key.connect.ui.unit.UnitActivity;
import com.keyconnect.carremote.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type decides what target must be: 0 expects a KeyFragment, any other value a UnitActivity. A
 * mismatched target throws ClassCastException on click.
 */
public final class UnlockOrBackClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public UnlockOrBackClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type 0 asks to unlock the vehicle from the key screen, anything else goes back from the unit screen
        switch (this.type) {
            case 0: {
                KeyFragment keyFragment = (KeyFragment) this.target;
                Intrinsics.checkNotNullParameter(keyFragment, "this$0");
                androidx.fragment.app.FragmentActivity activity = keyFragment.getActivity();
                if (activity != null) {
                    // The unlock itself waits for RequestUnlock; if there is no activity,
                    // no prompt appears.
                    AppHelpers.showConfirmDialog(activity, R.drawable.ic_unlock,
                            R.string.do_you_want_to_unlock_your_vehicle, R.string.unlock, new RequestUnlock(keyFragment));
                }
                return;
            }
            default: {
                ComponentActivity activity = (UnitActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
    }
}
