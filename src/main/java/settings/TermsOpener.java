package settings;

import android.content.Intent;

import androidx.fragment.app.p_2;

import com.jalvazo.studio.key.connect.ui.webview.WebViewActivity;

/**
 * Opens the terms page in WebViewActivity through an explicit intent built from the fragment's
 * Context.
 */
public final class TermsOpener extends yb.i_2 implements xb.a_2 {
    public final SettingFragment fragment;

    @Override
    public final Object b() {
        p_2 fragment = this.fragment;
        Intent intent = new Intent(fragment.l(), WebViewActivity.class);
        // The address travels under the extra key "url", so the sender and the receiving screen
        // must use the same key.
        intent.putExtra("url", "https://api.app-vendor.example/terms");
        fragment.Y(intent);
        return nb.m_2.a;
    }

    public TermsOpener(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
