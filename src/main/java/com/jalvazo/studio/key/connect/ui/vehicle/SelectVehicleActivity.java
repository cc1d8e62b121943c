package com.jalvazo.studio.key.connect.ui.vehicle;

import android.os.Bundle;

import util.AppHelpers;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.vehicle.model.Branch;
import app.vehicle.ui.BindViewModelCollector;
import app.vehicle.ui.SelectVehicleViewModel;
import app.vehicle.ui.VehicleClickListener;
import app.vehicle.ui.VehicleResultHandler;

import base.BaseActivity;

import com.jalvazo.studio.key.connect.utils.Pref;
import com.keyconnect.carremote.R;
import com.keyconnect.carremote.databinding.SelectVehicleBinding;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import state.ConnectState;

/**
 * Lists the vehicles of the account just signed in on a wheel. Connect loads the chosen vehicle,
 * which becomes the current one unless the screen was opened for the garage, and the screen
 * returns RESULT_OK. Back returns without a result.
 */
public final class SelectVehicleActivity extends BaseActivity<SelectVehicleBinding> {
    /** The brand whose account lists the vehicles (from the launch intent). */
    public Branch selectedBranch;
    private SelectVehicleBinding binding;
    private SelectVehicleViewModel viewModel;

    @Override
    public final SelectVehicleBinding getBinding() {
        if (binding == null) {
            binding = SelectVehicleBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    public final SelectVehicleViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, GetViewModelFactoryKt.getViewModelFactory(this,
                    Reflection.getOrCreateKotlinClass(SelectVehicleViewModel.class), null, null, null,
                    AndroidKoinScopeExtKt.getKoinScope(this))).get(SelectVehicleViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedBranch = getIntent().getParcelableExtra("com.jalvazo.studio.key.connect.ui.vehicle.BRANCH_KEY");
        SelectVehicleViewModel viewModel = getViewModel();
        viewModel.cacheLoaded = getIntent().getBooleanExtra("com.jalvazo.studio.key.connect.ui.branch.IS_GARAGE_KEY", false);
        SelectVehicleBinding binding = getBinding();
        binding.connectButton.setOnClickListener(new VehicleClickListener(this, binding));

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // An account without vehicles leaves connect off and says so.
        Function2<Object, Object, Object> emptyListNotice = (state, continuation) -> {
            if (state instanceof ConnectState.Success && ((List<?>) ((ConnectState.Success<?>) state).value).isEmpty()) {
                binding.connectButton.setEnabled(false);
                AppHelpers.showToast(this, R.string.no_vehicle_found);
            }
            return Unit.INSTANCE;
        };
        FlowKt.launchIn(FlowKt.onEach(FlowKt.onEach(viewModel.getVehiclesState(),
                new BindViewModelCollector(this, binding, viewModel, null)), emptyListNotice), scope);
        VehicleResultHandler resultHandler = new VehicleResultHandler(this);
        FlowKt.launchIn(FlowKt.onEach(viewModel.getVehicleInfoState(),
                (state, continuation) -> resultHandler.invoke(state, continuation)), scope);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> viewModel.refreshTrigger.emit(Unit.INSTANCE, continuation));
    }

    /** Makes the selected brand's stored authentication the current one, as the vehicle is its. */
    public final void applySelectedBranch() {
        Pref pref = Pref.INSTANCE;
        pref.setAuthorization(pref.getBranchAuthentication().get(selectedBranch.brand.toUpperCase(Locale.ROOT)));
    }

    /**
     * Nothing is left to apply at the click: the chosen vehicle is stored when its info arrives
     * (SelectVehicleViewModel) and the screen returns after VehicleResultHandler.
     */
    public static void applyStoredVehicle() {
    }
}
