package settings;

import android.view.View;

import androidx.lifecycle.o;

import databinding.FragmentSettingBinding;

import nb.m_2;

import qb.d_2;

import sb.e_2;
import sb.g_2;

import xb.p_2;

import yb.h_2;

/**
 * Applies each premium flag from the view model to the banner container and the upgrade prompt.
 */
@e_2(c = "com.jalvazo.studio.key.connect.ui.main.setting.SettingFragment$bindViewModel$1$1$1", f = "SettingFragment.kt", l = {}, m = "invokeSuspend")
public final class AdsBannerVisibilityCollector extends g_2 implements p_2 {
    public boolean isPremium;
    public final FragmentSettingBinding binding;

    @Override
    public final Object q(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        d_2 continuation = (d_2) obj2;
        return ((AdsBannerVisibilityCollector) (Object) a(booleanValue, continuation)).t(m_2.a);
    }

    public AdsBannerVisibilityCollector(FragmentSettingBinding binding, d_2<? super AdsBannerVisibilityCollector> continuation) {
        super(2, (d_2) continuation);
        this.binding = binding;
    }

    // Builds a new instance that holds this emission's flag and the same binding, so emissions
    // never overwrite each other's state.
    @Override
    public final d_2<m_2> a(Object obj, d_2<?> continuation) {
        AdsBannerVisibilityCollector collector = new AdsBannerVisibilityCollector(this.binding, (d_2) continuation);
        collector.isPremium = (Boolean) obj;
        return (d_2<m_2>) (d_2) collector;
    }

    @Override
    public final Object t(Object obj) {
        o.j(obj);
        boolean premium = this.isPremium;
        FragmentSettingBinding binding = this.binding;
        View view = binding.adsBanner;
        h_2.e(view, "adsBanner");
        // 0 is View.VISIBLE and 8 is View.GONE. Premium users see neither view, and other users
        // see both. Keep both views driven by the same flag.
        view.setVisibility(!premium ? 0 : 8);
        View view2 = binding.tvUpgradeToPremium;
        h_2.e(view2, "tvUpgradeToPremium");
        view2.setVisibility(premium ? 8 : 0);
        return m_2.a;
    }
}
