/*
 * Handles a tap on the tutorials row by showing the shared interstitial ad on the fragment's
 * activity. It passes a TutorialsOpener as the callback that starts the tutorials screen.
 */
package settings;

import android.view.View;

import app.ads.AdmobManager;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialsClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingFragment settingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        // Creates the shared AdmobManager on first use, so every click listener in this package
        // reaches the same interstitial.
        if (AdmobManager.instance == null) {
            AdmobManager.instance = new AdmobManager();
        }
        AdmobManager instance = AdmobManager.instance;
        Intrinsics.checkNotNull(instance);
        instance.getInterstitialAd().show(settingFragment.requireActivity(), new TutorialsOpener(settingFragment));
    }

    public TutorialsClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }
}
