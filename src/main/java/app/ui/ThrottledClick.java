package app.ui;

import android.view.View;

import app.actions.ThrottledClickListener;

import internal.ClickThrottle;

import kotlin.jvm.functions.Function1;

/**
 * The app's throttled click helper.
 */
public final class ThrottledClick {

    /** Runs onClick for a click on view, ignoring clicks within a second of the last one taken. */
    public static void set(View view, Function1 onClick) {
        view.setOnClickListener(new ThrottledClickListener(0, new ClickThrottle(), onClick));
    }
}
