package app.ui.branch;

import androidx.lifecycle.o;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.google.android.gms.internal.ads.k1_2;
import com.keyconnect.carremote.R;

import nb.m_2;

import state.ConnectState;

import xb.p_2;

@sb.e_2(c = "com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity$bindViewModel$1$2",
        f = "SelectBranchActivity.kt", l = {}, m = "invokeSuspend")
public final class ConnectResultCollector extends sb.g_2 implements p_2 {
    public Object state;
    public final SelectBranchActivity activity;

    @Override
    public final Object q(Object o1, Object o2) {
        return ((ConnectResultCollector) (Object) a((ConnectState) o1, (qb.d_2) o2)).t(m_2.a);
    }

    public ConnectResultCollector(SelectBranchActivity activity, qb.d_2<? super ConnectResultCollector> completion) {
        super(2, (qb.d_2) completion);
        this.activity = activity;
    }

    @Override
    public final qb.d_2<m_2> a(Object value, qb.d_2<?> completion) {
        ConnectResultCollector collector = new ConnectResultCollector(activity, (qb.d_2) completion);
        collector.state = value;
        return (qb.d_2<m_2>) (qb.d_2) collector;
    }

    @Override
    public final Object t(Object result) {
        o.j(result);
        ConnectState current = (ConnectState) state;
        SelectBranchActivity activity = this.activity;
        if (current instanceof ConnectState.Loading) {
            k1_2.i(activity);
        } else if (current instanceof ConnectState.Failure) {
            k1_2.b(activity);
            androidx.appcompat.widget.o.q(activity, R.string.error);
        } else if (current instanceof ConnectState.Success) {
            // This is the same call made on Failure, and here it runs before the activity
            // finishes.
            k1_2.b(activity);
            activity.finish();
        }
        return m_2.a;
    }
}
