/*
 * Shows or hides the premium badge and the ad banner from each Boolean premium flag it receives.
 * invoke unboxes the value, create puts it on a fresh instance, and invokeSuspend applies it to
 * the FragmentKeyBinding views in one step. Both views always end up with the same visibility: a
 * non-premium user sees both, and a premium user sees neither.
 */
package app.key.ui;

import android.view.View;

import com.keyconnect.carremote.databinding.FragmentKeyBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$1$1", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class PremiumVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stays false until create sets it.
    public boolean isPremium;
    public final FragmentKeyBinding binding;

    public PremiumVisibilityUpdater(FragmentKeyBinding fragmentKeyBinding, Continuation<? super PremiumVisibilityUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.binding = fragmentKeyBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // Unboxing a null value here throws NullPointerException before create runs.
        boolean booleanValue = (Boolean) value;
        return ((PremiumVisibilityUpdater) create(booleanValue, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        PremiumVisibilityUpdater premiumVisibilityUpdater = new PremiumVisibilityUpdater(this.binding, (Continuation) continuation);
        // create stores the flag on a fresh instance, and invokeSuspend reads it from there.
        premiumVisibilityUpdater.isPremium = (Boolean) value;
        return (Continuation) premiumVisibilityUpdater;
    }

    @Override
    public final Object invokeSuspend(Object stepResult) {
        ResultKt.throwOnFailure(stepResult);
        boolean isPremium = this.isPremium;
        FragmentKeyBinding fragmentKeyBinding = this.binding;
        View imageView = fragmentKeyBinding.imgPremium;
        Intrinsics.checkNotNullExpressionValue(imageView, "imgPremium");
        // showAds starts true and turns false only for premium users. For example, isPremium =
        // true makes imgPremium GONE, sets showAds to false, and makes adsBanner GONE too;
        // isPremium = false leaves both VISIBLE.
        boolean showAds = true;
        // A hidden view is GONE, so it also takes no layout space.
        imageView.setVisibility(!isPremium ? View.VISIBLE : View.GONE);
        View frameLayout = fragmentKeyBinding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adsBanner");
        if (isPremium) {
            showAds = false;
        }
        // Uses GONE rather than INVISIBLE, so a hidden banner frees its layout space, like the
        // badge.
        frameLayout.setVisibility(!showAds ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
