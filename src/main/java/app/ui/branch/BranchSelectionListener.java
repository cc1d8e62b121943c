/*
 * Updates the connect label when the branch wheel selects a position. It looks up the branch at
 * that index in the view model's branches and shows the demo-car text for type "demo" or the
 * connect-vehicle text otherwise. The scroll callbacks do nothing.
 */
package app.ui.branch;

import android.widget.TextView;

import app.vehicle.model.Branch;

import com.keyconnect.carremote.databinding.SelectBranchBinding;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.keyconnect.carremote.R;

import kotlin.jvm.internal.Intrinsics;

import wheel.WheelSelectionListener;

public final class BranchSelectionListener implements WheelSelectionListener {
    public final SelectBranchActivity activity;
    public final SelectBranchBinding binding;

    @Override
    public final void onItemSelected(int position) {
        SelectBranchActivity activity = this.activity;
        // position indexes viewModel.branches directly, so the wheel data must stay in the same
        // order; an index out of range throws. The match is exact: a null type or "Demo" counts as
        // non-demo.
        boolean isDemo = Intrinsics.areEqual(((Branch) activity.getViewModel().branches.get(position)).type, "demo");
        SelectBranchBinding binding = this.binding;
        TextView connectText;
        int textRes;
        if (!isDemo) {
            connectText = binding.connectText;
            textRes = R.string.connect_your_vehicle;
        } else {
            connectText = binding.connectText;
            textRes = R.string.connect_demo_car;
        }
        connectText.setText(activity.getString(textRes));
    }

    public BranchSelectionListener(SelectBranchActivity activity, SelectBranchBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * The scroll events are not used; only the final selection changes the label.
     */
    @Override
    public final void onScrollStart() {}

    @Override
    public final void onScrollEnd() {}

    @Override
    public final void onScrollCancel() {}
}
