/*
 * Runs as a coroutine block that receives each Boolean from a flow and shows or hides the
 * activity's ads banner to match. Each call to invoke makes a fresh instance through create,
 * stores the emitted value in adsHidden, then runs invokeSuspend at once. The body has no
 * suspension point, so it finishes within that single call.
 */
package app.garage;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.garage.GarageActivity$bindViewModel$1$1", f = "GarageActivity.kt", l = {}, m = "invokeSuspend")
public final class AdsBannerVisibility extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the emitted value before invokeSuspend reads it; true means the banner is
    // hidden.
    public boolean adsHidden;
    public final GarageActivity activity;

    public AdsBannerVisibility(GarageActivity activity, Continuation<? super AdsBannerVisibility> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AdsBannerVisibility adsBannerVisibility = new AdsBannerVisibility(this.activity, (Continuation) completion);
        adsBannerVisibility.adsHidden = (Boolean) value;
        return (Continuation<Unit>) (Continuation) adsBannerVisibility;
    }

    @Override
    public final Object invoke(Object emitted, Object continuation) {
        boolean value = (Boolean) emitted;
        Continuation completion = (Continuation) continuation;
        return ((AdsBannerVisibility) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        // Rethrows if the coroutine was resumed with a failure, so the view is changed only on a
        // successful resume.
        kotlin.ResultKt.throwOnFailure(res);
        boolean hidden = this.adsHidden;
        View adsBanner = this.activity.getBinding().adsBanner;
        Intrinsics.checkNotNullExpressionValue(adsBanner, "binding.adsBanner");
        // GONE rather than INVISIBLE, so a hidden banner also gives up its layout space.
        adsBanner.setVisibility(hidden ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
