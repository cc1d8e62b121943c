/*
 * Reacts to each Unit emission by showing an info dialog that says the login session has expired
 * and asks the user to connect the vehicle again. The emission carries no data, so create drops
 * the value and invokeSuspend only needs the fragment's context.
 */
package app.key.ui;

import android.content.Context;

import util.AppHelpers;

import com.keyconnect.carremote.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$4", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class SessionExpiredHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyFragment fragment;

    public SessionExpiredHandler(KeyFragment keyFragment, Continuation<? super SessionExpiredHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = keyFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The cast checks that the emitted value is Unit, although nothing reads it afterwards.
        return ((SessionExpiredHandler) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The value is not kept, because the dialog content is fixed by the string resources.
        return (Continuation) new SessionExpiredHandler(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object stepResult) {
        ResultKt.throwOnFailure(stepResult);
        Context context = this.fragment.getContext();
        if (context != null) {
            // With no context, the emission is dropped.
            AppHelpers.showInfoDialog(context, 0, R.string.login_session_has_expired, R.string.please_connect_your_vehicle_again, 25);
        }
        return Unit.INSTANCE;
    }
}
