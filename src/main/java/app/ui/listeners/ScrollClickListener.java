/*
 * Handles a click with one of two actions, chosen by kind. Kind 0 scrolls the search bar's
 * ScrollView to its bottom. Any other kind shows an interstitial ad from the settings fragment.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.AdmobManager;
import com.keyconnect.carremote.databinding.SearchBarBinding;
import settings.CompatibleVehicleOpener;
import settings.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scrolls the result down, or shows an interstitial ad from settings before opening the next screen
 * */
public final class ScrollClickListener implements View.OnClickListener {

    /**
     * 0 expects a SearchBarBinding as target, and any other value expects a SettingFragment.
     */
    public final int kind;
    public final Object target;

    public ScrollClickListener(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onClick(View v) {

        // FOCUS_DOWN makes fullScroll go to the bottom of the content. It is set before the
        // switch, but only kind 0 uses it.
        int fullScroll = View.FOCUS_DOWN;
        switch (kind) {
            case 0: {
                SearchBarBinding searchField = (SearchBarBinding) target;
                Intrinsics.checkNotNullParameter(searchField, "$this_run");
                searchField.scrollView.fullScroll(fullScroll);
                break;
            }
            default: {
                SettingFragment fragment = (SettingFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The AdmobManager singleton is created on first use and shared with the other
                // listeners that use this field.
                if (AdmobManager.instance == null) {
                    AdmobManager.instance = new AdmobManager();
                }
                AdmobManager admobManager = AdmobManager.instance;
                Intrinsics.checkNotNull(admobManager);
                // A CompatibleVehicleOpener built from the fragment is passed as the callback
                // argument of show.
                admobManager.getInterstitialAd().show(fragment.requireActivity(), new CompatibleVehicleOpener(fragment));

                break;
            }
        }
    }
}
