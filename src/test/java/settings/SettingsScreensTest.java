package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.model.ListDataTutorial;

import com.jalvazo.studio.key.connect.ui.services_account.ServicesAccountActivity;

import com.jalvazo.studio.key.connect.ui.webview.WebViewActivity;
import com.keyconnect.carremote.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings rows, the units screen, the web view, the tutorials and their sub-list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private static final String PAGES = "https://api.app-vendor.example/";

    private static void assertOpened(Activity from, Class<?> screen, String url) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void webViewLoadsTheGivenUrlAndGoesBack() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", PAGES + "faq"))
                .setup().get();
        assertEquals(PAGES + "faq", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void servicesAccountShowsTheSubItemsInTwoColumnsAndOpensOne() {
        ArrayList<ListDataTutorial> items = new ArrayList<>();
        for (String id : new String[]{"a", "b", "c"}) {
            items.add(new ListDataTutorial(id, "Guide " + id, PAGES + id));
        }
        ServicesAccountActivity activity = Robolectric.buildActivity(ServicesAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServicesAccountActivity.class)
                        .putParcelableArrayListExtra("listDataTutorial", items)).setup().get();
        RecyclerView list = activity.getBinding().rvListDataTutorial;
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
        View row = row(list, 1);
        assertEquals("Guide b", ((TextView) row.findViewById(R.id.tvListDataTutorialItem)).getText().toString());
        row.performClick();
        assertOpened(activity, WebViewActivity.class, PAGES + "b");
    }
}
