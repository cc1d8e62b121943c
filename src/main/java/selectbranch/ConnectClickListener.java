package selectbranch;

import android.view.View;

import app.actions.ReviewFlowListener;
import app.ui.branch.BranchSaveCallback;
import app.ui.branch.SaveBranchAction;
import app.vehicle.model.Branch;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.keyconnect.carremote.databinding.SelectBranchBinding;

import config.ClientConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connects the brand selected on the wheel. The demo brand carries its own authentication: the
 * in-app review comes first, then SaveBranchAction stores it. Any other brand signs in to the car
 * account with the app's client settings; the code comes back to BranchSaveCallback.
 */
public final class ConnectClickListener implements View.OnClickListener {
    public final SelectBranchActivity activity;
    public final SelectBranchBinding binding;

    public ConnectClickListener(SelectBranchActivity activity, SelectBranchBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Branch branch = activity.getViewModel().branches.get(binding.pickerView.getCurrentPosition());
        activity.selectedBranch = branch;
        if (Intrinsics.areEqual(branch.type, "demo")) {
            ReviewManager manager = ReviewManagerFactory.create(activity);
            manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(manager, activity,
                    new SaveBranchAction(branch.authentication, branch, activity)));
        } else {
            new kb.SignInClient(ClientConfig.clientId, ClientConfig.redirectUri, ClientConfig.scopes,
                    new BranchSaveCallback(activity, branch)).connect(activity);
        }
    }
}
