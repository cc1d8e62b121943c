/*
 * Routes a click on the privacy page by kind. For kind 0, owner is an Activity that starts
 * WebViewActivity at once, with the page under the "url" extra. For kind 2, owner is a
 * SettingFragment, and the page opens only through a PrivacyOpener that the shared interstitial
 * runs. Other kinds are ignored.
 */
package subscription;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdmobManager;

import com.jalvazo.studio.key.connect.ui.webview.WebViewActivity;

import settings.PrivacyOpener;
import settings.SettingFragment;

/**
 * Opens the privacy page in the app's web view: from the paywall (kind 0) or, after the
 * interstitial, from the settings screen (kind 2).
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PrivacyClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // owner must match the kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                Activity activity = (Activity) owner;
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "https://api.app-vendor.example/privacy");
                activity.startActivity(intent);
                break;
            case 2:
                SettingFragment fragment = (SettingFragment) owner;
                // This code does not open the page itself; PrivacyOpener goes with the host
                // activity to the interstitial's show call.
                AdmobManager.Companion.getInstance().getInterstitialAd().show(fragment.requireActivity(), new PrivacyOpener(fragment));
                break;
        }
    }
}
