/*
 * Click handler with two behaviours chosen by kind. Kind 0 forwards the view to an optional
 * callback at most once per second, using the lastClickTime stored on a shared ClickThrottle. Any
 * other kind passes a tutorial item to the adapter's onClick callback.
 */
package app.actions;

import android.os.SystemClock;
import android.view.View;

import app.ui.tutorials.TutorialAdapter;
import app.vehicle.model.DataTutorial;

import kotlin.jvm.functions.Function1;

import internal.ClickThrottle;

public final class ThrottledClickListener implements View.OnClickListener {
    // Selects which action this listener runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ClickThrottle click = (ClickThrottle) target;
                    Function1 onClick = (Function1) argument;
                    // Ignore clicks that come within one second of the last accepted one.
                    if (SystemClock.elapsedRealtime() - click.lastClickTime >= 1000L) {
                        // The time is recorded even when onClick is null, so a click with no
                        // callback still starts a new one-second window.
                        click.lastClickTime = SystemClock.elapsedRealtime();
                        if (onClick != null) {
                            onClick.invoke(view);
                        }
                    }
                    return;
                }
            default:
                {
                    // Any nonzero kind lands here. The target must be a TutorialAdapter and
                    // argument a DataTutorial, or the casts throw.
                    TutorialAdapter adapter = (TutorialAdapter) target;
                    DataTutorial item = (DataTutorial) argument;
                    adapter.onClick.invoke(item);
                    return;
                }
        }
    }

    public ThrottledClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
