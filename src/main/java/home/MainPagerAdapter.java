/*
 * Supplies the main ViewPager2 with a new fragment for each page it asks for, choosing the class
 * by position.
 */
package home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.key.ui.KeyFragment;
import app.status.CarStatusFragment;

import com.jalvazo.studio.key.connect.ui.main.MainActivity;

import main.ui.GarageMapFragment;

import settings.SettingFragment;

/** The four main pages in bottom navigation order: key, status, map, settings. */
public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(MainActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        // This count must match the positions handled below. Raising it would only add more key
        // pages through the default branch.
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new CarStatusFragment();
            case 2:
                return new GarageMapFragment();
            case 3:
                return new SettingFragment();
            // Position 0, and any position outside 1..3, yields the key page.
            default:
                return new KeyFragment();
        }
    }
}
