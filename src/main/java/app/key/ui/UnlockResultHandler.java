/*
 * Turns each ConnectState emitted to it into progress and error feedback on the KeyFragment.
 * create keeps the state on a fresh instance, and invokeSuspend reads it in one step with no
 * suspension. Loading shows progress on the activity, and Failure hides progress and shows the
 * generic error toast. Success only hides progress, and any other state changes nothing.
 */
package app.key.ui;

import android.content.Context;

import util.AppHelpers;

import app.ui.ActivityHelpers;
import com.keyconnect.carremote.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import state.ConnectState;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$2", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class UnlockResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Assigned by create and cast to ConnectState in invokeSuspend; a value of another type throws
    // ClassCastException there.
    public Object result;
    public final KeyFragment fragment;

    public UnlockResultHandler(KeyFragment keyFragment, Continuation<? super UnlockResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = keyFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // A fresh instance per emission keeps one state from overwriting another's result field.
        return ((UnlockResultHandler) create((ConnectState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        UnlockResultHandler unlockResultHandler = new UnlockResultHandler(this.fragment, (Continuation) continuation);
        unlockResultHandler.result = value;
        return (Continuation) unlockResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object stepResult) {
        // Unit from invoke passes, so only a failed Result would throw.
        ResultKt.throwOnFailure(stepResult);
        ConnectState connectState = (ConnectState) this.result;
        boolean isLoading = connectState instanceof ConnectState.Loading;
        KeyFragment keyFragment = this.fragment;
        // Loading with no activity does nothing.
        if (isLoading) {
            androidx.fragment.app.FragmentActivity activity = keyFragment.getActivity();
            if (activity != null) {
                ActivityHelpers.showProgress(activity);
            }
        } else if (connectState instanceof ConnectState.Failure) {
            // Progress is hidden before the context check, so it goes away even when no toast can
            // be shown.
            keyFragment.hideProgress();
            Context context = keyFragment.getContext();
            if (context != null) {
                // Failure also passes R.string.error to AppHelpers.showToast when there is a context;
                // Success adds nothing further.
                AppHelpers.showToast(context, R.string.error);
            }
        } else if (connectState instanceof ConnectState.Success) {
            // No message is shown on success.
            keyFragment.hideProgress();
        }
        return Unit.INSTANCE;
    }
}
