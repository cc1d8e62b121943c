package subscription;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the privacy page in the app's web view: from the paywall (kind 0).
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
        switch (kind) {
            case 0:
                Activity activity = (Activity) owner;
                // The web view screen (issue 11) is named, not linked, until it is in the build.
                Intent intent = new Intent().setClassName(activity, "com.jalvazo.studio.key.connect.ui.webview.WebViewActivity");
                intent.putExtra("url", "https://api.app-vendor.example/privacy");
                activity.startActivity(intent);
                break;
        }
    }
}
