/*
 * Renders one ConnectState emission on the compatible brands screen, written out as a Kotlin
 * suspend lambda. invoke calls create to make a fresh copy that carries the emitted state, then
 * runs invokeSuspend on that copy. Each emission therefore gets its own instance, and the state
 * field is never shared between runs. The activity and binding are passed on unchanged to every
 * copy.
 */
package compatible;

import util.AppHelpers;

import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;
import com.keyconnect.carremote.R;
import com.keyconnect.carremote.databinding.CompatibleVehicleBinding;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import state.ConnectState;

/**
 * Shows each state of the compatible brands: the refresh spinner while Loading, the brands with
 * the native ads merged in on Success, a message on Failure.
 */
public final class CompatibleVehicleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final CompatibleVehicleActivity activity;
    public final CompatibleVehicleBinding binding;

    public CompatibleVehicleCoroutine(CompatibleVehicleActivity activity, CompatibleVehicleBinding binding, Continuation continuation) {
        // Arity 2 matches Function2: the emitted state plus the continuation.
        super(2, continuation);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Unit is passed as the resume result, and throwOnFailure lets it through because it is
        // not a failure.
        return ((CompatibleVehicleCoroutine) create(state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        CompatibleVehicleCoroutine coroutine = new CompatibleVehicleCoroutine(activity, binding, continuation);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object state = this.state;
        // Runs on every state, so the spinner stops as soon as Success or Failure arrives.
        binding.srlCompatible.setRefreshing(state instanceof ConnectState.Loading);
        if (state instanceof ConnectState.Success) {
            // The value is cast to List without a check, so it must hold items the adapter
            // accepts.
            activity.compatibleAdapter.submitList((List) ((ConnectState.Success) state).value);
        } else if (state instanceof ConnectState.Failure) {
            // On failure only a toast appears, and the adapter keeps whatever list it showed
            // before.
            AppHelpers.showToast(activity, R.string.error);
        }
        return Unit.INSTANCE;
    }
}
