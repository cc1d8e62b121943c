/*
 * Static wrapper that looks up a child view by id and throws if none matches.
 */
package app.ui.view;

import android.view.View;

public final class ViewFinder {
    public static View requireViewById(int id, View view) {
        return view.requireViewById(id);
    }
}
