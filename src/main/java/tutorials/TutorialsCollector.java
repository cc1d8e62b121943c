/*
 * Coroutine body that renders each ConnectState of the tutorials. invoke builds a fresh copy
 * through create holding the emitted state, then runs invokeSuspend on it. That sets the
 * swipe-refresh spinner, submits the tutorial data to the activity's TutorialAdapter on Success
 * and shows a short toast on Failure. Unknown only turns the spinner off.
 */
package tutorials;

import util.AppHelpers;

import app.ui.tutorials.TutorialAdapter;
import app.vehicle.model.Tutorial;

import com.jalvazo.studio.key.connect.ui.tutorials.TutorialsActivity;
import com.keyconnect.carremote.R;
import com.keyconnect.carremote.databinding.ActivityTutorialsBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import state.ConnectState;

/**
 * Shows each tutorials state: the refresh spinner while Loading, the list on Success, a message
 * on Failure.
 */
public final class TutorialsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state this copy renders; create sets it before invokeSuspend reads it.
     */
    public Object state;
    public final TutorialsActivity activity;
    public final ActivityTutorialsBinding binding;

    public TutorialsCollector(TutorialsActivity activity, ActivityTutorialsBinding binding, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Each emission gets its own collector, so no two states share the state field.
        return ((TutorialsCollector) create(state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        TutorialsCollector collector = new TutorialsCollector(activity, binding, continuation);
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        Object state = this.state;
        // Runs for every state, so the spinner turns off on Success, Failure and Unknown alike.
        binding.srlTutorial.setRefreshing(state instanceof ConnectState.Loading);
        if (state instanceof ConnectState.Success) {
            Tutorial tutorial = (Tutorial) ((ConnectState.Success) state).value;
            ((TutorialAdapter) activity.adapter.getValue()).submitList(tutorial.data);
        } else if (state instanceof ConnectState.Failure) {
            // ConnectState.Error extends Failure, so it lands here too.
            AppHelpers.showToast(activity, R.string.tutorials_failed);
        }
        return Unit.INSTANCE;
    }
}
