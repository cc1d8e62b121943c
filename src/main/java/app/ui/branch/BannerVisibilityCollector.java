/*
 * Toggles the ad banner on the branch screen from each emitted boolean. invoke unboxes the value,
 * create stores it in a new collector's premium field, and invokeSuspend applies it to
 * binding.adsBanner.
 */
package app.ui.branch;

import android.view.View;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.keyconnect.carremote.databinding.SelectBranchBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity$bindViewModel$1$1$1",
        f = "SelectBranchActivity.kt", l = {}, m = "invokeSuspend")
public final class BannerVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Copied from the emitted value in create, before invokeSuspend runs.
    public boolean premium;
    public final SelectBranchBinding binding;

    @Override
    public final Object invoke(Object emitted, Object continuation) {
        // A null emission would throw a NullPointerException when it is unboxed here.
        boolean value = (Boolean) emitted;
        Continuation completion = (Continuation) continuation;
        return ((BannerVisibilityCollector) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public BannerVisibilityCollector(SelectBranchBinding binding, Continuation<? super BannerVisibilityCollector> completion) {
        super(2, (Continuation) completion);
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        BannerVisibilityCollector collector = new BannerVisibilityCollector(binding, (Continuation) completion);
        collector.premium = (Boolean) value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean isSet = premium;
        // GONE rather than INVISIBLE removes the banner from layout, so the space it used is given
        // back.
        View adsBanner = binding.adsBanner;
        // The banner is hidden while the flag is set
        adsBanner.setVisibility(!isSet ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
