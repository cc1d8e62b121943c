/*
 * A three-argument suspend lambda shaped like a flow catch handler, taking the collector, the
 * thrown error and a continuation. Both invoke and invokeSuspend finish at once with Unit;
 * invokeSuspend first rethrows when handed a failed result.
 */
package app.ixroria.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import app.model.FoxApp;

@DebugMetadata(c = "com.jalvazo.foxcode_framework.ads.fox.IxroRiaManager$fetchFoxApp$1", f = "IxroRiaManager.kt", l = {}, m = "invokeSuspend")
public final class FoxAppFetchLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FoxAppFetchLambda(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object collectorArg, Object errorArg, Object continuationArg) {
        FlowCollector collector = (FlowCollector) collectorArg;
        Throwable throwable = (Throwable) errorArg;
        Continuation continuation = (Continuation) continuationArg;
        new FoxAppFetchLambda(continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure value, so this check passes and Unit is returned.
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
