package views;

import android.view.View;

/**
 * The same child lookup as {@link ViewLookup}, under the name other callers use.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewLookup.findChildViewById(id, rootView);
    }
}
