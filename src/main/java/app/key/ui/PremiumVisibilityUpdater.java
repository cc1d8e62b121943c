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
    public boolean isPremium;
    public final FragmentKeyBinding binding;

    public PremiumVisibilityUpdater(FragmentKeyBinding fragmentKeyBinding, Continuation<? super PremiumVisibilityUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.binding = fragmentKeyBinding;
    }

    @Override // xb.p_2
    public final Object invoke(Object obj, Object continuation) {
        boolean booleanValue = (Boolean) obj;
        return ((PremiumVisibilityUpdater) create(booleanValue, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PremiumVisibilityUpdater premiumVisibilityUpdater = new PremiumVisibilityUpdater(this.binding, (Continuation) continuation);
        // a() stores the flag on a fresh instance, and t() reads it from there.
        premiumVisibilityUpdater.isPremium = (Boolean) obj;
        return (Continuation) premiumVisibilityUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean isPremium = this.isPremium;
        FragmentKeyBinding fragmentKeyBinding = this.binding;
        View imageView = fragmentKeyBinding.imgPremium;
        Intrinsics.checkNotNullExpressionValue(imageView, "imgPremium");
        boolean showAds = true;
        // A hidden view is GONE, so it also takes no layout space.
        imageView.setVisibility(!isPremium ? View.VISIBLE : View.GONE);
        View frameLayout = fragmentKeyBinding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adsBanner");
        if (isPremium) {
            showAds = false;
        }
        frameLayout.setVisibility(!showAds ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
