/*
 * Routes one click to one of four actions picked by the type code, with target holding the object
 * the action works on. Type 0 handles the install button of FoxAppAdsDialog, type 1 sends Back to
 * a SelectBranchActivity, type 2 asks to lock the vehicle from a KeyFragment, and any other code
 * selects metric units on a UnitItemBinding. The target must be of the class its type expects, or
 * the cast in onClick throws ClassCastException.
 */
package app.ixroria.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalvazo.foxcode_framework.ads.fox.AdsPrefs;
import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.jalvazo.studio.key.connect.ui.unit.UnitActivity;
import com.jalvazo.studio.key.connect.utils.Pref;
import com.keyconnect.carremote.R;

import com.keyconnect.carremote.databinding.UnitItemBinding;

import app.key.ui.KeyFragment;
import app.key.ui.RequestLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import app.model.FoxApp;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FoxAppAdsDialog foxAppAdsDialog = (FoxAppAdsDialog) this.target;
                int mode = FoxAppAdsDialog.DEFAULT_MODE;
                Context context = foxAppAdsDialog.getContext();
                // The shared tracker is created lazily from the dialog's context the first time a
                // caller needs it; later calls reuse that same instance.
                if (IxroRiaTracker.instance == null && context != null) {
                    IxroRiaTracker.instance = new IxroRiaTracker(context);
                }
                IxroRiaTracker ixroRiaTracker = IxroRiaTracker.instance;
                FoxApp foxApp = foxAppAdsDialog.foxApp;
                // Logs event code 2 for the app's store id; the dialog itself logs code 1 when its
                // view is filled.
                ixroRiaTracker.logEvent(foxApp.storeAppId, 2);
                AdsPrefs adsPrefs = AdsPrefs.INSTANCE;
                FoxApp installedApp = foxAppAdsDialog.foxApp;
                String storeAppId = installedApp.storeAppId;
                KProperty<Object> property = AdsPrefs.delegatedProperties[0];
                // Stores the store id of the chosen app under the appInstall preference before the
                // dialog goes away.
                AdsPrefs.appInstall.setValue(adsPrefs, property, storeAppId);
                Dialog dialog = foxAppAdsDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // onClose runs after the dismissal, the same order the close button uses.
                Function0<Unit> onClose = foxAppAdsDialog.onClose;
                if (onClose != null) {
                    onClose.invoke();
                }
                FoxApp storeApp = foxAppAdsDialog.foxApp;
                Uri uri = Uri.parse("market://details?id=" + storeApp.storeAppId);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    foxAppAdsDialog.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    foxAppAdsDialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeApp.url)));
                }
                break;
            case 1:
                SelectBranchActivity selectBranchActivity = (SelectBranchActivity) this.target;
                int initial = SelectBranchActivity.INITIAL_VALUE;
                selectBranchActivity.onBackPressed();
                break;
            case 2:
                KeyFragment keyFragment = (KeyFragment) this.target;
                int index = KeyFragment.UNSET_INDEX;
                FragmentActivity activity = keyFragment.getActivity();
                // The lock confirmation is shown only while getActivity() is non-null.
                // RequestLock(keyFragment) is passed along with it.
                if (activity != null) {
                    util.AppHelpers.showConfirmDialog(activity, R.drawable.ic_lock, R.string.do_you_want_to_lock_your_vehicle, R.string.lock, new RequestLock(keyFragment));
                    break;
                }
                break;
            default:
                UnitItemBinding unitItemBinding = (UnitItemBinding) this.target;
                int unit = UnitActivity.ZERO_VALUE;
                Pref pref = Pref.INSTANCE;
                // Acts only while the setting is imperial: the metric item gets the selected
                // background, the imperial item the unselected one, and the preference becomes
                // true. A tap while already metric changes nothing.
                if (!pref.isMetric()) {
                    unitItemBinding.imperialUnit.setBackgroundResource(R.drawable.bg_unit_item_un_select);
                    unitItemBinding.metricUnit.setBackgroundResource(R.drawable.bg_unit_item_select);
                    KProperty<Object> metricProperty = Pref.properties[1];
                    Pref.isMetric.setValue(pref, metricProperty, Boolean.TRUE);
                }
                break;
        }
    }
}
