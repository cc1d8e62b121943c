package app.ui.branch;

import androidx.lifecycle.o;

import app.vehicle.model.Branch;

import binding.SelectBranchBinding;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.gms.internal.ads.k1_2;
import com.keyconnect.carremote.R;

import java.util.ArrayList;

import nb.m_2;

import state.ConnectState;

import xb.p_2;

@sb.e_2(c = "com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity$bindViewModel$1$1$2",
        f = "SelectBranchActivity.kt", l = {}, m = "invokeSuspend")
public final class ConnectStateCollector extends sb.g_2 implements p_2 {
    public Object state;
    public final SelectBranchActivity activity;
    public final SelectBranchBinding binding;
    public final SelectBranchViewModel viewModel;

    @Override
    public final Object q(Object o1, Object o2) {
        return ((ConnectStateCollector) (Object) a((ConnectState) o1, (qb.d_2) o2)).t(m_2.a);
    }

    @Override
    public final Object t(Object result) {
        o.j(result);
        ConnectState current = (ConnectState) state;
        SelectBranchActivity activity = this.activity;
        if (current instanceof ConnectState.Loading) {
            // The connect text stays disabled until a Success has filled the wheel. Any state
            // besides these three leaves the UI unchanged.
            activity.getBinding().connectText.setEnabled(false);
            k1_2.i(activity);
        } else if (current instanceof ConnectState.Failure) {
            activity.getBinding().connectText.setEnabled(false);
            k1_2.b(activity);
            androidx.appcompat.widget.o.q(activity, R.string.error);
        } else if (current instanceof ConnectState.Success) {
            activity.getBinding().connectText.setEnabled(true);
            // The label starts as the demo text, and BranchSelectionListener replaces it when the
            // wheel selection changes.
            binding.connectText.setText(activity.getString(R.string.connect_demo_car));
            k1_2.b(activity);
            WheelView branchWheel = activity.getBinding().branchWheel;
            ArrayList branches = viewModel.branches;
            // The list is sized to branches and filled in the same order, so wheel position n maps
            // to viewModel.branches[n]. BranchSelectionListener depends on this index match.
            ArrayList<String> brands = new ArrayList<>(ob.h_2.f(branches));
            for (Branch branch : (ArrayList<Branch>) branches) {
                brands.add(branch.brand);
            }
            branchWheel.setData(brands);
        }
        return m_2.a;
    }

    public ConnectStateCollector(SelectBranchActivity activity, SelectBranchBinding binding,
            SelectBranchViewModel viewModel, qb.d_2<? super ConnectStateCollector> completion) {
        super(2, (qb.d_2) completion);
        this.activity = activity;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public final qb.d_2<m_2> a(Object value, qb.d_2<?> completion) {
        ConnectStateCollector collector = new ConnectStateCollector(activity, binding, viewModel, (qb.d_2) completion);
        collector.state = value;
        return (qb.d_2<m_2>) (qb.d_2) collector;
    }
}
