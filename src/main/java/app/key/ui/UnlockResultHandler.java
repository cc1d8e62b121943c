package app.key.ui;

import android.content.Context;

import androidx.appcompat.widget.o;

import com.google.android.gms.internal.ads.k1_2;
import com.keyconnect.carremote.R;

import nb.m_2;
import qb.d_2;
import sb.e_2;
import sb.g_2;
import state.ConnectState;
import xb.p_2;

@e_2(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$2", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class UnlockResultHandler extends g_2 implements p_2 {
    public Object result;
    public final KeyFragment fragment;

    public UnlockResultHandler(KeyFragment keyFragment, d_2<? super UnlockResultHandler> continuation) {
        super(2, (d_2) continuation);
        this.fragment = keyFragment;
    }

    @Override // xb.p_2
    public final Object q(Object obj, Object continuation) {
        return ((UnlockResultHandler) a((ConnectState) obj, (d_2) continuation)).t(m_2.a);
    }

    @Override
    public final d_2<m_2> a(Object obj, d_2<?> continuation) {
        UnlockResultHandler unlockResultHandler = new UnlockResultHandler(this.fragment, (d_2) continuation);
        unlockResultHandler.result = obj;
        return (d_2) unlockResultHandler;
    }

    @Override
    public final Object t(Object obj) {
        androidx.lifecycle.o.j(obj);
        ConnectState connectState = (ConnectState) this.result;
        boolean isLoading = connectState instanceof ConnectState.Loading;
        KeyFragment keyFragment = this.fragment;
        // Loading with no activity from i() does nothing.
        if (isLoading) {
            int i = KeyFragment.UNSET_INDEX;
            androidx.fragment.app.v_2 activity = keyFragment.i();
            if (activity != null) {
                k1_2.i(activity);
            }
        } else if (connectState instanceof ConnectState.Failure) {
            int i = KeyFragment.UNSET_INDEX;
            keyFragment.hideProgress();
            Context context = keyFragment.l();
            if (context != null) {
                // Failure also passes R.string.error to o.q when l() gives a context; Success adds
                // nothing further.
                o.q(context, R.string.error);
            }
        } else if (connectState instanceof ConnectState.Success) {
            int i = KeyFragment.UNSET_INDEX;
            keyFragment.hideProgress();
        }
        return m_2.a;
    }
}
