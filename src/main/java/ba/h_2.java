package ba;

import android.view.View;

import views.ViewLookup;

/**
 * The view bindings' child lookup under the other name the minifier gave it; the same helper as
 * views.ViewLookup (id first).
 */
public final class h_2 {
    private h_2() {
    }

    public static <T extends View> T f(int id, View rootView) {
        return ViewLookup.findChildViewById(id, rootView);
    }
}
