package home;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.jalvazo.studio.key.connect.ui.main.MainActivity;
import com.keyconnect.carremote.R;

/**
 * Turns the main pager to the page of the selected bottom navigation item: key, status, map,
 * settings.
 */
public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        int page = id == R.id.itemStatus ? 1 : id == R.id.itemMap ? 2 : id == R.id.itemSetting ? 3 : 0;
        activity.getBinding().viewPager.setCurrentItem(page, false);
        return true;
    }
}
