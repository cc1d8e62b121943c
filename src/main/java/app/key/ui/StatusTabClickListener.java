/*
 * Handles a click by switching the host MainActivity's bottom navigation to the status item.
 */
package app.key.ui;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.main.MainActivity;
import com.keyconnect.carremote.R;

import kotlin.jvm.internal.Intrinsics;

public final class StatusTabClickListener implements View.OnClickListener {
    public final KeyFragment fragment;

    public StatusTabClickListener(KeyFragment keyFragment) {
        this.fragment = keyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity;
        KeyFragment keyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(keyFragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = keyFragment.getActivity();
        // When the fragment is detached or hosted by another activity, mainActivity stays null and
        // the click does nothing.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            // Selecting the item by id triggers the same selection handling as a tap on that tab.
            mainActivity.getBinding().bottomNav.setSelectedItemId(R.id.itemStatus);
        }
    }
}
