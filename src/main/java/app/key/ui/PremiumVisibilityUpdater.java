package app.key.ui;

import android.view.View;

import databinding.FragmentKeyBinding;
import nb.m_2;
import qb.d_2;
import sb.e_2;
import sb.g_2;
import xb.p_2;
import yb.h_2;

@e_2(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$1$1", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class PremiumVisibilityUpdater extends g_2 implements p_2 {
    public boolean isPremium;
    public final FragmentKeyBinding binding;

    public PremiumVisibilityUpdater(FragmentKeyBinding fragmentKeyBinding, d_2<? super PremiumVisibilityUpdater> continuation) {
        super(2, (d_2) continuation);
        this.binding = fragmentKeyBinding;
    }

    @Override // xb.p_2
    public final Object q(Object obj, Object continuation) {
        boolean booleanValue = (Boolean) obj;
        return ((PremiumVisibilityUpdater) a(booleanValue, (d_2) continuation)).t(m_2.a);
    }

    @Override
    public final d_2<m_2> a(Object obj, d_2<?> continuation) {
        PremiumVisibilityUpdater premiumVisibilityUpdater = new PremiumVisibilityUpdater(this.binding, (d_2) continuation);
        // a() stores the flag on a fresh instance, and t() reads it from there.
        premiumVisibilityUpdater.isPremium = (Boolean) obj;
        return (d_2) premiumVisibilityUpdater;
    }

    @Override
    public final Object t(Object obj) {
        androidx.lifecycle.o.j(obj);
        boolean isPremium = this.isPremium;
        FragmentKeyBinding fragmentKeyBinding = this.binding;
        View imageView = fragmentKeyBinding.imgPremium;
        h_2.e(imageView, "imgPremium");
        boolean showAds = true;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also takes no layout space.
        imageView.setVisibility(!isPremium ? 0 : 8);
        View frameLayout = fragmentKeyBinding.adsBanner;
        h_2.e(frameLayout, "adsBanner");
        if (isPremium) {
            showAds = false;
        }
        frameLayout.setVisibility(!showAds ? 8 : 0);
        return m_2.a;
    }
}
