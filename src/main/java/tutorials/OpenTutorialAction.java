/*
 * Deferred action for a tutorial that has no sub-list: when invoked, it opens WebViewActivity on
 * the tutorial's url, passed under the "url" extra. Being a Function0, it can be handed to the
 * interstitial to run later.
 */
package tutorials;

import android.content.Intent;

import com.jalvazo.studio.key.connect.ui.tutorials.TutorialsActivity;
import com.jalvazo.studio.key.connect.ui.webview.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.vehicle.model.DataTutorial;

/**
 * Opens a tutorial without a sub-list: its url in the web view (run after the interstitial).
 */
public final class OpenTutorialAction extends Lambda implements Function0 {
    public final TutorialsActivity activity;
    public final DataTutorial item;

    public OpenTutorialAction(TutorialsActivity activity, DataTutorial item) {
        // Arity 0, matching invoke, which takes no arguments.
        super(0);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", item.url);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
