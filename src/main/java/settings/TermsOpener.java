/*
 * Opens the in-app web view on the terms page and returns Unit. It follows the same pattern as
 * FaqOpener and PrivacyOpener.
 */
package settings;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalvazo.studio.key.connect.ui.webview.WebViewActivity;

public final class TermsOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingFragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
        // The extra key must stay the same as the one used by FaqOpener and PrivacyOpener.
        intent.putExtra("url", "https://api.app-vendor.example/terms");
        fragment.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }

    public TermsOpener(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
