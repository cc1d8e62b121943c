/*
 * Exposes the repository's local vehicle table as a flow of lists that the garage screen can
 * collect.
 */
package app.garage;

import java.util.List;

import local.LocalDataSource;
import repository.BranchRepository;
import kotlinx.coroutines.flow.FlowKt;
import app.vehicle.model.VehicleInfo;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GarageViewModel extends BaseViewModel {

    public final BranchRepository repository;
    public final kotlinx.coroutines.flow.Flow<List<VehicleInfo>> itemsFlow;

    public GarageViewModel(BranchRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        LocalDataSource source = repository.localDataSource;
        // flowOn moves the DAO query and its upstream work onto the data source's dispatcher,
        // while collectors keep receiving lists on their own context.
        this.itemsFlow = FlowKt.flowOn(source.database.vehicleDao().observeAll(), source.dispatcher);
    }
}
