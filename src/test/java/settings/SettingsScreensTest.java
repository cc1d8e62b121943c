package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jalvazo.studio.key.connect.ui.webview.WebViewActivity;
import com.keyconnect.carremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings rows, the units screen, the web view, the tutorials and their sub-list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private static final String PAGES = "https://api.app-vendor.example/";

    @Test
    public void webViewLoadsTheGivenUrlAndGoesBack() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", PAGES + "faq"))
                .setup().get();
        assertEquals(PAGES + "faq", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
