/*
 * Handles connect states for a request on the branch screen. Loading shows progress, failure hides
 * it and shows an error toast, and success hides it and closes the activity. Each emission gets
 * its own collector through invoke and create, which stores the state in the state field.
 * invokeSuspend then runs once without suspending.
 */
package app.ui.branch;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import app.ui.ActivityHelpers;
import com.keyconnect.carremote.R;

import kotlin.Unit;

import state.ConnectState;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity$bindViewModel$1$2",
        f = "SelectBranchActivity.kt", l = {}, m = "invokeSuspend")
public final class ConnectResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the emitted value; invokeSuspend casts it back to ConnectState.
    public Object state;
    public final SelectBranchActivity activity;

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a ConnectState throws a ClassCastException here.
        return ((ConnectResultCollector) (Object) create((ConnectState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ConnectResultCollector(SelectBranchActivity activity, Continuation<? super ConnectResultCollector> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ConnectResultCollector collector = new ConnectResultCollector(activity, (Continuation) completion);
        collector.state = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConnectState current = (ConnectState) state;
        SelectBranchActivity activity = this.activity;
        // States other than Loading, Failure and Success change nothing.
        if (current instanceof ConnectState.Loading) {
            ActivityHelpers.showProgress(activity);
        } else if (current instanceof ConnectState.Failure) {
            ActivityHelpers.hideProgress(activity);
            util.AppHelpers.showToast(activity, R.string.error);
        } else if (current instanceof ConnectState.Success) {
            ActivityHelpers.hideProgress(activity);
            // Success ends the screen; the user sees no toast or other confirmation first.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
