package settings;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.p_2;

import com.jalvazo.studio.key.connect.ui.tutorials.TutorialsActivity;

/**
 * Opens TutorialsActivity through an explicit intent. The settings row runs it only via the
 * interstitial call.
 */
public final class TutorialsOpener extends yb.i_2 implements xb.a_2 {
    public final SettingFragment fragment;

    @Override
    public final Object b() {
        p_2 fragment = this.fragment;
        Context context = fragment.l();
        fragment.Y(new Intent(context, TutorialsActivity.class));
        return nb.m_2.a;
    }

    public TutorialsOpener(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
