/*
 * Fills the branch wheel once loading the branches succeeds and keeps the connect button in step
 * with the load state. Loading and failure disable the button, and loading also shows progress.
 * Success enables it, sets the demo-car text, hides progress, and feeds the wheel the brand of
 * each branch in the view model. The brands keep the same order as the branches, so a wheel
 * position is also an index into viewModel.branches, which is how BranchSelectionListener looks up
 * the selected branch. As with the other collectors, invoke makes a fresh collector per state
 * through create.
 */
package app.ui.branch;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.vehicle.model.Branch;

import com.keyconnect.carremote.databinding.SelectBranchBinding;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import app.ui.ActivityHelpers;
import com.keyconnect.carremote.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import state.ConnectState;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity$bindViewModel$1$1$2",
        f = "SelectBranchActivity.kt", l = {}, m = "invokeSuspend")
public final class ConnectStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // The emitted ConnectState for this invocation, stored by create.
    public Object state;
    public final SelectBranchActivity activity;
    public final SelectBranchBinding binding;
    public final SelectBranchViewModel viewModel;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ConnectStateCollector) (Object) create((ConnectState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConnectState current = (ConnectState) state;
        SelectBranchActivity activity = this.activity;
        if (current instanceof ConnectState.Loading) {
            // Disabled while loading so the user cannot connect before any branches exist.
            activity.getBinding().connectText.setEnabled(false);
            ActivityHelpers.showProgress(activity);
        } else if (current instanceof ConnectState.Failure) {
            // Stays disabled after a failure, and nothing here re-enables it until a later Success
            // arrives.
            activity.getBinding().connectText.setEnabled(false);
            ActivityHelpers.hideProgress(activity);
            util.AppHelpers.showToast(activity, R.string.error);
        } else if (current instanceof ConnectState.Success) {
            activity.getBinding().connectText.setEnabled(true);
            // The label is set to the demo-car text whatever the first branch is;
            // BranchSelectionListener replaces it once a selection is reported.
            binding.connectText.setText(activity.getString(R.string.connect_demo_car));
            ActivityHelpers.hideProgress(activity);
            WheelView branchWheel = activity.getBinding().branchWheel;
            ArrayList branches = viewModel.branches;
            // Sizes the list from the branch count, falling back to 10 when the size is not known.
            ArrayList<String> brands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(branches, 10));
            // Assumes every element is a Branch; any other element throws a ClassCastException
            // while the list is built.
            for (Branch branch : (ArrayList<Branch>) branches) {
                brands.add(branch.brand);
            }
            // An empty branches list gives the wheel no items.
            branchWheel.setData(brands);
        }
        return Unit.INSTANCE;
    }

    public ConnectStateCollector(SelectBranchActivity activity, SelectBranchBinding binding,
            SelectBranchViewModel viewModel, Continuation<? super ConnectStateCollector> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ConnectStateCollector collector = new ConnectStateCollector(activity, binding, viewModel, (Continuation) completion);
        collector.state = value;
        return (Continuation<Unit>) (Continuation) collector;
    }
}
