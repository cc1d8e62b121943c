package app.ui.listeners;

import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import app.ui.ActivityHelpers;
import com.keyconnect.carremote.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import state.ConnectState;

import app.vehicle.model.Vin;

import kotlin.jvm.functions.Function2;

/**
 * Check search result state, and if it was success, change result data, if not, show error
 * */
@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity$bindViewModel$1$1", f = "CheckVehicleActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckVehicleResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the ConnectState for this step. create() stores it on a fresh copy before
    // invokeSuspend() reads it.
    public Object value;
    public final CheckVehicleActivity activity;

    /**
     * Updates Ui based on the received [ConnectState]
     */
    public CheckVehicleResultCoroutine(CheckVehicleActivity activity, Continuation<? super CheckVehicleResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object state, Continuation<?> continuation) {
        // Every emitted state runs on a new instance, so one state's value never carries over into
        // another.
        CheckVehicleResultCoroutine checkVehicleResultCoroutine = new CheckVehicleResultCoroutine(activity, (Continuation) continuation);
        checkVehicleResultCoroutine.value = state;
        return (Continuation<Unit>) (Continuation) checkVehicleResultCoroutine;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Per-state entry point. It builds the copy for this state and runs its body at once with
        // invokeSuspend.
        return ((CheckVehicleResultCoroutine) (Object) create((ConnectState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ConnectState state = (ConnectState) this.value;
        boolean isLoading = state instanceof ConnectState.Loading;
        CheckVehicleActivity activity = this.activity;
        // Loading calls ActivityHelpers.showProgress. Failure and Success both call ActivityHelpers.hideProgress before showing their result.
        if (isLoading) {
            ActivityHelpers.showProgress(activity);
        } else {
            if (state instanceof ConnectState.Failure) {
                ActivityHelpers.hideProgress(activity);
                util.AppHelpers.showToast(activity, R.string.error);
            } else {
                // A state that is not Loading, Failure or Success falls through with no UI change.
                if (state instanceof ConnectState.Success) {
                    ActivityHelpers.hideProgress(activity);
                    // The success payload must be a Vin. Its data flag picks the compatible texts
                    // and image, or the not-compatible ones.
                    Vin vinData = (Vin) ((ConnectState.Success) state).value;
                    int title = R.string.congratulations;
                    int description = R.string.your_vehicle_is_compatible;
                    int image = R.drawable.ic_like;
                    if (!vinData.data) {
                        title = R.string.unfortunately;
                        description = R.string.your_vehicle_with_this_vin_is_not_compatible;
                        image = R.drawable.ic_warning;
                    }
                    // 24 is the same last argument that ParkingClickListener passes for its VIN
                    // help.
                    util.AppHelpers.showInfoDialog(activity, image, title, description, 24);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
