/*
 * Reacts to each connect state emitted for the branch screen by showing or hiding progress and, on
 * failure, showing an error toast. On success it shows an interstitial ad, and the callback it
 * passes opens vehicle selection. Each emission goes through invoke, which builds a fresh
 * collector holding that state and then runs invokeSuspend. That coroutine body has no suspension
 * points, so every state is handled in a single step.
 */
package app.ui.branch;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ads.AdmobManager;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.jalvazo.studio.key.connect.ui.vehicle.SelectVehicleActivity;
import app.ui.ActivityHelpers;
import com.keyconnect.carremote.R;

import kotlin.Unit;

import state.ConnectState;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity$bindViewModel$1$3",
        f = "SelectBranchActivity.kt", l = {}, m = "invokeSuspend")
public final class AccessCheckCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the emitted ConnectState for this one invocation; create fills it in before
    // invokeSuspend reads it.
    public Object state;
    public final SelectBranchActivity activity;
    public final SelectBranchViewModel viewModel;

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a ConnectState fails here with a ClassCastException, before any UI
        // work happens.
        return ((AccessCheckCollector) (Object) create((ConnectState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so a failed resume never reaches
        // the UI code.
        ResultKt.throwOnFailure(result);
        ConnectState current = (ConnectState) state;
        SelectBranchActivity activity = this.activity;
        // Any state other than these three falls through and changes nothing.
        if (current instanceof ConnectState.Loading) {
            ActivityHelpers.showProgress(activity);
        } else if (current instanceof ConnectState.Failure) {
            ActivityHelpers.hideProgress(activity);
            util.AppHelpers.showToast(activity, R.string.error);
        } else if (current instanceof ConnectState.Success) {
            ActivityHelpers.hideProgress(activity);
            // Creates the shared manager on first use, so later emissions reuse the same instance
            // and its interstitial ad.
            if (AdmobManager.instance == null) {
                AdmobManager.instance = new AdmobManager();
            }
            AdmobManager manager = AdmobManager.instance;
            // Vehicle selection starts only through the callback passed to show, so
            // when it opens depends on that method.
            manager.getInterstitialAd().show(activity, new OpenVehicleSelection(activity, viewModel));
        }
        return Unit.INSTANCE;
    }

    public AccessCheckCollector(SelectBranchActivity activity, SelectBranchViewModel viewModel,
            Continuation<? super AccessCheckCollector> completion) {
        // The arity 2 matches the two-argument invoke: the state and the continuation.
        super(2, (Continuation) completion);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AccessCheckCollector collector = new AccessCheckCollector(activity, viewModel, (Continuation) completion);
        // Each emission gets its own copy, so states are not shared between invocations.
        collector.state = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    /** Starts vehicle selection for the chosen branch. */
    public static final class OpenVehicleSelection extends Lambda implements Function0 {
        public final SelectBranchActivity activity;
        public final SelectBranchViewModel viewModel;

        @Override
        public final Object invoke() {
            SelectBranchActivity activity = this.activity;
            Intent intent = new Intent(activity, SelectVehicleActivity.class);
            // Passes the view model's vehicleInfoLoaded flag and the activity's selectedBranch to
            // SelectVehicleActivity as extras.
            intent.putExtra("com.jalvazo.studio.key.connect.ui.branch.IS_GARAGE_KEY", viewModel.vehicleInfoLoaded);
            intent.putExtra("com.jalvazo.studio.key.connect.ui.vehicle.BRANCH_KEY", activity.selectedBranch);
            // Request code 2 lets the activity pick out this result in onActivityResult.
            activity.startActivityForResult(intent, 2);
            return Unit.INSTANCE;
        }

        public OpenVehicleSelection(SelectBranchActivity activity, SelectBranchViewModel viewModel) {
            super(0);
            this.activity = activity;
            this.viewModel = viewModel;
        }
    }
}
