package app.ui.branch;

import android.content.Intent;

import androidx.lifecycle.o;

import app.ads.AdmobManager;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.jalvazo.studio.key.connect.ui.vehicle.SelectVehicleActivity;
import com.google.android.gms.internal.ads.k1_2;
import com.keyconnect.carremote.R;

import nb.m_2;

import state.ConnectState;

import xb.p_2;

@sb.e_2(c = "com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity$bindViewModel$1$3",
        f = "SelectBranchActivity.kt", l = {}, m = "invokeSuspend")
public final class AccessCheckCollector extends sb.g_2 implements p_2 {
    public Object state;
    public final SelectBranchActivity activity;
    public final SelectBranchViewModel viewModel;

    @Override
    public final Object q(Object o1, Object o2) {
        return ((AccessCheckCollector) (Object) a((ConnectState) o1, (qb.d_2) o2)).t(m_2.a);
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
            k1_2.b(activity);
            // The shared AdmobManager is created on first use, and later states reuse the same
            // instance.
            if (AdmobManager.instance == null) {
                AdmobManager.instance = new AdmobManager();
            }
            AdmobManager manager = AdmobManager.instance;
            // Vehicle selection starts only through the callback passed to showInterstitialAd, so
            // when it opens depends on that method.
            manager.getInterstitial().showInterstitialAd(activity, new OpenVehicleSelection(activity, viewModel));
        }
        return m_2.a;
    }

    public AccessCheckCollector(SelectBranchActivity activity, SelectBranchViewModel viewModel,
            qb.d_2<? super AccessCheckCollector> completion) {
        super(2, (qb.d_2) completion);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final qb.d_2<m_2> a(Object value, qb.d_2<?> completion) {
        AccessCheckCollector collector = new AccessCheckCollector(activity, viewModel, (qb.d_2) completion);
        collector.state = value;
        return (qb.d_2<m_2>) (qb.d_2) collector;
    }

    /** Starts vehicle selection for the chosen branch. */
    public static final class OpenVehicleSelection extends yb.i_2 implements xb.a_2 {
        public final SelectBranchActivity activity;
        public final SelectBranchViewModel viewModel;

        @Override
        public final Object b() {
            SelectBranchActivity activity = this.activity;
            Intent intent = new Intent(activity, SelectVehicleActivity.class);
            // The garage flag is read from viewModel.vehicleInfoLoaded when the callback runs, not
            // when the Success state arrived.
            intent.putExtra("com.jalvazo.studio.key.connect.ui.branch.IS_GARAGE_KEY", viewModel.vehicleInfoLoaded);
            intent.putExtra("com.jalvazo.studio.key.connect.ui.vehicle.BRANCH_KEY", activity.selectedBranch);
            // Request code 2 lets the returned result be told apart from other launches started by
            // SelectBranchActivity.
            activity.startActivityForResult(intent, 2);
            return m_2.a;
        }

        public OpenVehicleSelection(SelectBranchActivity activity, SelectBranchViewModel viewModel) {
            super(0);
            this.activity = activity;
            this.viewModel = viewModel;
        }
    }
}
