package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view bindings' child lookup, taking the id first.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
