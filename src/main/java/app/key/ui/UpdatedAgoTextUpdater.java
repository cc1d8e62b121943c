package app.key.ui;

import androidx.lifecycle.h0_2;

import com.keyconnect.carremote.R;

import databinding.FragmentKeyBinding;
import nb.m_2;
import qb.d_2;
import sb.e_2;
import sb.g_2;
import xb.p_2;

@e_2(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$1$3", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdatedAgoTextUpdater extends g_2 implements p_2 {
    public final FragmentKeyBinding binding;
    public final KeyFragment fragment;

    public UpdatedAgoTextUpdater(FragmentKeyBinding fragmentKeyBinding, KeyFragment keyFragment, d_2<? super UpdatedAgoTextUpdater> continuation) {
        super(2, (d_2) continuation);
        this.binding = fragmentKeyBinding;
        this.fragment = keyFragment;
    }

    @Override // xb.p_2
    public final Object q(Object obj, Object continuation) {
        long longValue = ((Number) obj).longValue();
        return ((UpdatedAgoTextUpdater) a(longValue, (d_2) continuation)).t(m_2.a);
    }

    @Override
    public final d_2<m_2> a(Object obj, d_2<?> continuation) {
        // The incoming value is not stored, so t() never sees it.
        return (d_2) new UpdatedAgoTextUpdater(this.binding, this.fragment, (d_2) continuation);
    }

    @Override
    public final Object t(Object obj) {
        androidx.lifecycle.o.j(obj);
        // The resources come from U(), and the string takes a single format argument.
        this.binding.updatedAgoText.setText(this.fragment.U().getResources().getString(R.string.updated_from_vehicle_s_ago, new Object[]{h0_2.a()}));
        return m_2.a;
    }
}
