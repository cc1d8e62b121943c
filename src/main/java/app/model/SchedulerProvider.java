/*
 * Gathers small helpers: tracking event names for numeric kinds, a Firebase component factory and
 * a null check triggered by zero.
 */
package app.model;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulerProvider implements ComponentFactory {
    public static String eventName(int kind) {
        if (kind == 1)
            return "impression";
        if (kind == 2)
            return "click";
        if (kind != 3)
            throw null;
        return "install";
    }

    @Override
    public Object create(ComponentContainer container) {
        // Delegates to the factory of the third component ExecutorsRegistrar registers, so the
        // result depends on that list's order.
        return new ExecutorsRegistrar().getComponents().get(2).getFactory().create(container);
    }

    /**
     * A res of 0 throws NullPointerException naming msg through checkNotNullParameter; any other
     * value returns normally.
     */
    public static void requireNonNull(int res, String msg) {
        if (res == 0) {
            Intrinsics.checkNotNullParameter(null, msg);

        }
    }
}
