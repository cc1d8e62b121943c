/*
 * Opens the in-app web view on the FAQ page and returns Unit. It is the callback FaqClickListener
 * hands to the interstitial ad.
 */
package settings;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalvazo.studio.key.connect.ui.webview.WebViewActivity;

public final class FaqOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingFragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
        // PrivacyOpener and TermsOpener send their pages under this same url key, so all three
        // must keep to one key name.
        intent.putExtra("url", "https://api.app-vendor.example/faq");
        fragment.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }

    public FaqOpener(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
