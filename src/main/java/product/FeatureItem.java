package product;

import android.graphics.drawable.Drawable;

/**
 * One feature row of the paywall (also named model.InfoItem): its icon and text.
 */
public final class FeatureItem {
    public final Drawable icon;
    public final String title;

    public FeatureItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
