/*
 * Applies each premium-flag value from a flow to the settings screen, hiding the ad banner and the
 * upgrade row for premium users and showing both otherwise. SettingFragment builds one instance
 * holding the binding and passes it to onEach. For every value, invoke calls create to make a
 * fresh instance carrying that value and runs its body at once. The body sets the two visibilities
 * and returns Unit without suspending.
 */
package settings;

import android.view.View;

import com.keyconnect.carremote.databinding.FragmentSettingBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.main.setting.SettingFragment$bindViewModel$1$1$1", f = "SettingFragment.kt", l = {}, m = "invokeSuspend")
public final class AdsBannerVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Flag for the current emission, set only by create and read once by invokeSuspend.
    public boolean isPremium;
    public final FragmentSettingBinding binding;

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unboxes the emitted value, so a null would fail here before any view is touched.
        boolean booleanValue = (Boolean) value;
        Continuation continuation = (Continuation) completion;
        return ((AdsBannerVisibilityCollector) (Object) create(booleanValue, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // The binding passes to every copy create makes, so all emissions update the same views.
    public AdsBannerVisibilityCollector(FragmentSettingBinding binding, Continuation<? super AdsBannerVisibilityCollector> continuation) {
        super(2, (Continuation) continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per emission keeps one value from overwriting another that is still
        // running.
        AdsBannerVisibilityCollector collector = new AdsBannerVisibilityCollector(this.binding, (Continuation) continuation);
        collector.isPremium = (Boolean) value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        boolean premium = this.isPremium;
        FragmentSettingBinding binding = this.binding;
        View view = binding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(view, "adsBanner");
        // Premium users see neither view, and other users see both. Keep both views driven by the
        // same flag.
        view.setVisibility(!premium ? View.VISIBLE : View.GONE);
        View upgradeView = binding.tvUpgradeToPremium;
        Intrinsics.checkNotNullExpressionValue(upgradeView, "tvUpgradeToPremium");
        upgradeView.setVisibility(premium ? View.GONE : View.VISIBLE);
        // Unit signals onEach that this value is handled.
        return Unit.INSTANCE;
    }
}
