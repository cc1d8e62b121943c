/*
 * Starts the tutorials screen from the settings fragment. It is the callback
 * TutorialsClickListener gives the interstitial, and it returns Unit.
 */
package settings;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalvazo.studio.key.connect.ui.tutorials.TutorialsActivity;

public final class TutorialsOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingFragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        // Fragment.startActivity throws IllegalStateException if the fragment is no longer
        // attached when this runs.
        fragment.startActivity(new Intent(context, TutorialsActivity.class));
        return kotlin.Unit.INSTANCE;
    }

    public TutorialsOpener(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
