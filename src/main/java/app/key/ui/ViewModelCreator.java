package app.key.ui;

import androidx.lifecycle.g0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Builds the factory for KeyViewModel from the owner and scope
public final class ViewModelCreator extends Lambda implements Function0 {
    public final Function0 $ownerProducer;
    public final qd.b_2 $qualifier;

    public ViewModelCreator(ActivityAccessor function0, qd.b_2 qualifier) {
        super(0);
        $ownerProducer = function0;
        $qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved only when the factory is invoked. The qualifier was taken from the
        // fragment at construction.
        g0_2 owner = (g0_2) $ownerProducer.invoke();
        KClass javaClass = Reflection.getOrCreateKotlinClass(KeyViewModel.class);
        return b7.a_2.a(owner, javaClass, null, null, $qualifier);
    }
}
