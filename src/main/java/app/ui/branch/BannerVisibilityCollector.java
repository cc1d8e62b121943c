package app.ui.branch;

import android.view.View;

import androidx.lifecycle.o;

import binding.SelectBranchBinding;

import nb.m_2;

import xb.p_2;

@sb.e_2(c = "com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity$bindViewModel$1$1$1",
        f = "SelectBranchActivity.kt", l = {}, m = "invokeSuspend")
public final class BannerVisibilityCollector extends sb.g_2 implements p_2 {
    public boolean visible;
    public final SelectBranchBinding binding;

    @Override
    public final Object q(Object o1, Object o2) {
        boolean value = (Boolean) o1;
        qb.d_2 completion = (qb.d_2) o2;
        return ((BannerVisibilityCollector) (Object) a(value, completion)).t(m_2.a);
    }

    public BannerVisibilityCollector(SelectBranchBinding binding, qb.d_2<? super BannerVisibilityCollector> completion) {
        super(2, (qb.d_2) completion);
        this.binding = binding;
    }

    @Override
    public final qb.d_2<m_2> a(Object value, qb.d_2<?> completion) {
        // Each value gets a fresh instance holding that value, so the stored flag belongs to one
        // invocation only.
        BannerVisibilityCollector collector = new BannerVisibilityCollector(binding, (qb.d_2) completion);
        collector.visible = (Boolean) value;
        return (qb.d_2<m_2>) (qb.d_2) collector;
    }

    @Override
    public final Object t(Object result) {
        o.j(result);
        boolean isSet = visible;
        View adsBanner = binding.adsBanner;
        // The banner is hidden while the flag is set
        adsBanner.setVisibility(!isSet ? View.VISIBLE : View.GONE);
        return m_2.a;
    }
}
