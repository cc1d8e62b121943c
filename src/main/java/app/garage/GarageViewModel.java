package app.garage;

import java.util.List;

import app.datasource.LocalDataSource;
import app.repository.BranchRepository;
import app.util.FlowUtils;
import app.vehicle.model.VehicleInfo;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GarageViewModel extends BaseViewModel {

    public final BranchRepository repository;
    public final kotlinx.coroutines.flow.c_2<List<VehicleInfo>> itemsFlow;

    public GarageViewModel(BranchRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // The flow is built once here. Every collector of itemsFlow shares this instance, which is
        // tied to the source's dispatcher.
        LocalDataSource source = repository.localSource;
        this.itemsFlow = FlowUtils.flowOn(source.database.vehicleDao().observeAll(), source.dispatcher);
    }
}
