/*
 * Coroutine body that updates the vehicle selection screen for each emitted ConnectState. create
 * builds a fresh instance holding the state in value, invoke runs it, and invokeSuspend branches
 * on the state: loading disables the connect button and shows progress, failure keeps it disabled
 * and shows an error toast, and success enables and relabels it and fills the wheel with one label
 * per vehicle. Any other state leaves the views unchanged. Wheel positions therefore line up with
 * viewModel.vehicles, which VehicleClickListener indexes by position.
 */
package app.vehicle.ui;

import android.util.Log;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import com.jalvazo.studio.key.connect.ui.vehicle.SelectVehicleActivity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import app.ui.ActivityHelpers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.keyconnect.carremote.databinding.SelectVehicleBinding;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

import app.vehicle.model.Vehicle;

import state.ConnectState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.vehicle.SelectVehicleActivity$bindViewModel$1$1$1", f = "SelectVehicleActivity.kt", l = {}, m = "invokeSuspend")
public final class BindViewModelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // The state handed to create, read once by invokeSuspend.
    public Object value;
    public final SelectVehicleActivity activity;
    public final SelectVehicleBinding binding;
    public final SelectVehicleViewModel viewModel;

    public BindViewModelCollector(SelectVehicleActivity activity, SelectVehicleBinding binding, SelectVehicleViewModel viewModel, Continuation<? super BindViewModelCollector> continuation) {
        // Arity 2 matches Function2, whose two arguments are the state and the continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Each emission gets its own instance, so the state of one run is not overwritten by the
        // next.
        BindViewModelCollector bindViewModelCollector = new BindViewModelCollector(this.activity, this.binding, this.viewModel, (Continuation) continuation);
        bindViewModelCollector.value = value;
        return (Continuation) bindViewModelCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Unit is passed as a successful result, so throwOnFailure in invokeSuspend lets it
        // through.
        return ((BindViewModelCollector) create((ConnectState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConnectState connectState = (ConnectState) this.value;
        if (connectState instanceof ConnectState.Loading) {
            this.activity.getBinding().connectButton.setEnabled(false);
            ActivityHelpers.showProgress(this.activity);
        } else if (connectState instanceof ConnectState.Failure) {
            this.activity.getBinding().connectButton.setEnabled(false);
            ActivityHelpers.hideProgress(this.activity);
            util.AppHelpers.showToast(this.activity, com.keyconnect.carremote.R.string.error);
        } else if (connectState instanceof ConnectState.Success) {
            this.activity.getBinding().connectButton.setEnabled(true);
            this.binding.connectButton.setText(this.activity.getString(com.keyconnect.carremote.R.string.connect_demo_car));
            ActivityHelpers.hideProgress(this.activity);
            WheelView wheelView = this.activity.getBinding().wheelView;
            ArrayList<Vehicle> vehicles = this.viewModel.vehicles;
            // The vehicle count becomes the initial capacity; 10 is used only when the source is
            // not a collection.
            ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(vehicles, 10));
            Iterator<Vehicle> iterator = vehicles.iterator();
            while (iterator.hasNext()) {
                Vehicle vehicle = iterator.next();
                // A vehicle with make "Ford", model "Focus" and year 2018 becomes the label "Ford
                // Focus 2018".
                labels.add(vehicle.make + " " + vehicle.model + " " + vehicle.year);
            }
            // Labels keep list order, so wheel position i names vehicles.get(i).
            wheelView.setData(labels);
            Log.d("testtest", "" + this.viewModel.vehicles.size());
        }
        return Unit.INSTANCE;
    }
}
