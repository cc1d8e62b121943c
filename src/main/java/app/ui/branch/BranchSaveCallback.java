/*
 * Forwards the outcome of a save to the branch screen. On success it emits the returned user
 * token, paired with the branch's brand, as a token request on the activity's view model. On error
 * it shows a generic toast.
 */
package app.ui.branch;

import util.AppHelpers;

import app.vehicle.model.Branch;

import callback.SaveCallback;

import kotlin.Pair;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.keyconnect.carremote.R;

public final class BranchSaveCallback implements SaveCallback {
    public final SelectBranchActivity activity;
    public final Branch branch;

    @Override
    public final void onSuccess(String userToken) {
        SelectBranchViewModel viewModel = activity.getViewModel();
        // The pair's first element is the token and its second is branch.brand, e.g. ("t1",
        // "ABC").
        Pair request = new Pair<>(userToken, branch.brand);
        viewModel.tokenRequest.tryEmit(request);
    }

    public BranchSaveCallback(SelectBranchActivity activity, Branch branch) {
        this.activity = activity;
        this.branch = branch;
    }

    @Override
    public final void onError(String msg) {
        // msg is not shown; the user only sees the generic error string.
        AppHelpers.showToast(activity, R.string.error);
    }
}
