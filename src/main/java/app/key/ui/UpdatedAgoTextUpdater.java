/*
 * Refreshes the "updated from vehicle ... ago" text each time a Long is emitted. The emitted
 * number only triggers the refresh: the elapsed time comes from FormatKt.elapsedSinceUpdate() at
 * the moment invokeSuspend runs, and it fills the string resource's format argument.
 */
package app.key.ui;

import app.util.FormatKt;

import com.keyconnect.carremote.R;

import com.keyconnect.carremote.databinding.FragmentKeyBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$1$3", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdatedAgoTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentKeyBinding binding;
    public final KeyFragment fragment;

    public UpdatedAgoTextUpdater(FragmentKeyBinding fragmentKeyBinding, KeyFragment keyFragment, Continuation<? super UpdatedAgoTextUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.binding = fragmentKeyBinding;
        this.fragment = keyFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The value must be a Number, or the cast throws; it is unboxed only to match create's
        // argument.
        long longValue = ((Number) value).longValue();
        return ((UpdatedAgoTextUpdater) create(longValue, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The incoming value is not stored, so invokeSuspend never sees it.
        return (Continuation) new UpdatedAgoTextUpdater(this.binding, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object stepResult) {
        ResultKt.throwOnFailure(stepResult);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // an emission arrives, so this handler relies on running only while the fragment has a
        // context.
        this.binding.tvUpdate.setText(this.fragment.requireContext().getResources().getString(R.string.updated_from_vehicle_s_ago, new Object[]{FormatKt.elapsedSinceUpdate()}));
        return Unit.INSTANCE;
    }
}
