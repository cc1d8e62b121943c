/*
 * Routes a click to one of three actions picked by the type code. Type 0 closes FoxAppAdsDialog
 * and runs its onClose, type 1 switches a MainActivity's bottom navigation to the map item from a
 * KeyFragment, and any other code selects imperial units on a UnitItemBinding. The target must
 * match its type, or the cast throws ClassCastException.
 */
package app.ixroria.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalvazo.studio.key.connect.ui.main.MainActivity;
import com.jalvazo.studio.key.connect.ui.unit.UnitActivity;
import com.jalvazo.studio.key.connect.utils.Pref;
import com.keyconnect.carremote.R;

import com.keyconnect.carremote.databinding.UnitItemBinding;

import app.key.ui.KeyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SelectionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SelectionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FoxAppAdsDialog foxAppAdsDialog = (FoxAppAdsDialog) this.target;
                int mode = FoxAppAdsDialog.DEFAULT_MODE;
                // Unlike the install button, closing records nothing and opens no store page.
                Dialog dialog = foxAppAdsDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                Function0<Unit> onClose = foxAppAdsDialog.onClose;
                if (onClose != null) {
                    onClose.invoke();
                }
                break;
            case 1:
                KeyFragment keyFragment = (KeyFragment) this.target;
                int index = KeyFragment.UNSET_INDEX;
                FragmentActivity activity = keyFragment.getActivity();
                // Only a host that is a MainActivity is touched; with no activity or another host
                // the click does nothing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.getBinding().bottomNav.setSelectedItemId(R.id.itemMap);
                    break;
                }
                break;
            default:
                UnitItemBinding unitItemBinding = (UnitItemBinding) this.target;
                int unit = UnitActivity.ZERO_VALUE;
                Pref pref = Pref.INSTANCE;
                // Mirror of the metric case in ActionClickListener: acts only while the setting is
                // metric, moves the selected background to the imperial item and stores false, so
                // tapping imperial again changes nothing.
                if (pref.isMetric()) {
                    unitItemBinding.imperialUnit.setBackgroundResource(R.drawable.bg_unit_item_select);
                    unitItemBinding.metricUnit.setBackgroundResource(R.drawable.bg_unit_item_un_select);
                    KProperty<Object> property = Pref.properties[1];
                    Pref.isMetric.setValue(pref, property, Boolean.FALSE);
                }
                break;
        }
    }
}
