/*
 * Reacts to each emitted list of vehicles by handing the garage adapter a copy sorted with current
 * vehicles first, and by toggling the empty-state text. invoke wraps the list in a new instance
 * through create, which stores it in items, and then runs invokeSuspend directly without
 * suspending. AvailabilityComparator supplies the order used for the sort.
 */
package app.garage;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

import app.vehicle.model.VehicleInfo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.garage.GarageActivity$bindViewModel$1$2", f = "GarageActivity.kt", l = {}, m = "invokeSuspend")
public final class GarageListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GarageActivity activity;
    // Holds the emitted list for this run; create sets it and invokeSuspend casts it back to a
    // list of VehicleInfo.
    public Object items;

    public GarageListCollector(GarageActivity activity, Continuation<? super GarageListCollector> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        GarageListCollector garageListCollector = new GarageListCollector(this.activity, (Continuation) completion);
        garageListCollector.items = value;
        return (Continuation<Unit>) (Continuation) garageListCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((GarageListCollector) (Object) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        kotlin.ResultKt.throwOnFailure(res);
        List<VehicleInfo> vehicles = (List<VehicleInfo>) items;
        this.activity.getAdapter().notifyDataSetChanged();
        // sortedWith returns a new sorted list and leaves the emitted one unchanged; its sort is
        // stable, so vehicles with the same current status keep their incoming order.
        this.activity.getAdapter().submitList(CollectionsKt.sortedWith((Iterable) vehicles, new AvailabilityComparator<>()));
        View tvEmpty = this.activity.getBinding().tvEmpty;
        Intrinsics.checkNotNullExpressionValue(tvEmpty, "binding.tvEmpty");
        // An empty list shows tvEmpty; one or more vehicles hide it with GONE so it takes no
        // layout space.
        tvEmpty.setVisibility(vehicles.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    /** Orders current vehicles before the others. */
    public static final class AvailabilityComparator<T> implements Comparator<T> {
        @Override
        public final int compare(T first, T second) {
            VehicleInfo firstVehicle = (VehicleInfo) first;
            boolean firstNotCurrent = !firstVehicle.isCurrent();
            VehicleInfo secondVehicle = (VehicleInfo) second;
            boolean secondNotCurrent = !secondVehicle.isCurrent();
            // compareValues orders false before true, so a current vehicle (notCurrent false)
            // sorts ahead: a non-current first against a current second gives a positive result,
            // and the second one is placed first.
            return ComparisonsKt.compareValues(firstNotCurrent, secondNotCurrent);
        }
    }
}
