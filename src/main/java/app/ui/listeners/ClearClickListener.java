/*
 * Handles a click with one of three actions, chosen by kind, and each action casts the shared
 * target to its own type. One action empties the search field, another shows an interstitial ad,
 * and the last dismisses a rating dialog.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.AdmobManager;
import com.keyconnect.carremote.databinding.SearchBarBinding;
import rating.RatingDialogFragment;
import settings.SettingFragment;
import settings.UnitActivityOpener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the search field, shows an interstitial ad from settings, or dismisses the rating dialog
 * */
public final class ClearClickListener implements View.OnClickListener {

    /**
     * Kind 0 expects a SearchBarBinding and kind 1 a SettingFragment. Any other value expects a
     * RatingDialogFragment, and a target of the wrong type fails at the cast.
     */
    public final int kind;
    public final Object target;

    public ClearClickListener(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                SearchBarBinding binding = (SearchBarBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // Clears the existing editable text in place.
                binding.searchField.getText().clear();
                break;
            }
            case 1: {
                SettingFragment fragment = (SettingFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The AdmobManager is created on first use and kept in the static instance field,
                // so later clicks reuse the same manager.
                if (AdmobManager.instance == null) {
                    AdmobManager.instance = new AdmobManager();
                }
                AdmobManager admobManager = AdmobManager.instance;
                Intrinsics.checkNotNull(admobManager);
                // A UnitActivityOpener built from the fragment is passed as the callback argument
                // of the interstitial's show call.
                admobManager.getInterstitialAd().show(fragment.requireActivity(), new UnitActivityOpener(fragment));
                break;
            }
            default: {
                RatingDialogFragment fragment = (RatingDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike DismissClickListener, no dismiss callback runs here.
                fragment.dismiss();
                break;
            }
        }
    }
}
