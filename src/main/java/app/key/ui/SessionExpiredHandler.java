package app.key.ui;

import android.content.Context;

import androidx.appcompat.widget.o;

import com.keyconnect.carremote.R;

import nb.m_2;
import qb.d_2;
import sb.e_2;
import sb.g_2;
import xb.p_2;

@e_2(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$4", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class SessionExpiredHandler extends g_2 implements p_2 {
    public final KeyFragment fragment;

    public SessionExpiredHandler(KeyFragment keyFragment, d_2<? super SessionExpiredHandler> continuation) {
        super(2, (d_2) continuation);
        this.fragment = keyFragment;
    }

    @Override // xb.p_2
    public final Object q(Object obj, Object continuation) {
        return ((SessionExpiredHandler) a((m_2) obj, (d_2) continuation)).t(m_2.a);
    }

    @Override
    public final d_2<m_2> a(Object obj, d_2<?> continuation) {
        return (d_2) new SessionExpiredHandler(this.fragment, (d_2) continuation);
    }

    @Override
    public final Object t(Object obj) {
        androidx.lifecycle.o.j(obj);
        Context context = this.fragment.l();
        if (context != null) {
            // If l() returns null, the emission is dropped.
            o.m(context, 0, R.string.login_session_has_expired, R.string.please_connect_your_vehicle_again, 25);
        }
        return m_2.a;
    }
}
