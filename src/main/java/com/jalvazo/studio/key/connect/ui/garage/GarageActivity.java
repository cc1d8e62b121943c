/*
 * Shows the garage screen: a list of vehicles in a RecyclerView, an add-vehicle button, a toolbar
 * and an ad banner area. The constructor only sets up lazy holders for the view model, the view
 * binding and the list adapter, and each is built on first use. onCreate is the first shown caller
 * of all three. It wires the list, sets the banner's visibility from the stored purchase flag and
 * attaches click listeners. It then collects two view-model flows in the activity's lifecycle
 * scope. Tapping a vehicle runs VehicleClickHandler, which opens an options dialog fragment for
 * that vehicle.
 */
package com.jalvazo.studio.key.connect.ui.garage;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.VehicleAdapter;

import views.ViewLookup;

import ads.BannerAdLoader;

import base.BaseActivity;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;

import app.billing.BillingManager;

import com.keyconnect.carremote.databinding.ActivityGarageBinding;

import app.garage.GarageViewModel;
import app.garage.AdsBannerVisibility;
import app.garage.GarageListCollector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import listener.NavigationClickListener;
import listener.ViewClickListener;

import kotlin.Lazy;

public final class GarageActivity extends BaseActivity<ActivityGarageBinding> {
    public static final int CLINIT_MARKER;
    /**
     * Resolved on the first getValue call in onCreate. The store comes from this activity's
     * ViewModelStore and the factory from Koin, so the same GarageViewModel instance is returned
     * after a configuration change for as long as the store is kept.
     */
    public final ViewModelLazy viewModel;
    /**
     * Inflated on the first getBinding call rather than in the constructor, because
     * getLayoutInflater needs the activity to be attached to its context, and that has not
     * happened while the constructor runs.
     */
    public final Lazy binding;
    /**
     * Built on the first getAdapter call, so the click handler it holds is created only once this
     * activity is in use.
     */
    public final Lazy vehicleAdapter;
    public final GarageActivityCallback callback;

    static {
        CLINIT_MARKER = 0;
    }

    public GarageActivity() {
        // The Koin scope tied to this activity is handed to the factory producer, so the view
        // model's dependencies are resolved from it.
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        GarageViewModelFactoryProducer factoryProducer = new GarageViewModelFactoryProducer(this, scope);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(GarageViewModel.class),
                new ViewModelStoreProducer(this), factoryProducer);
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Inflates with no parent and attachToRoot false, so the root comes back detached
                // and is used as the binding's root below.
                View view = GarageActivity.this.getLayoutInflater()
                        .inflate(com.keyconnect.carremote.R.layout.activity_garage, null, false);
                // id always holds the view currently being looked up, so a failed lookup leaves it
                // pointing at the missing view. For example, a layout without rvVehicle stops with
                // id equal to R.id.rvVehicle, and the exception names rvVehicle.
                int id = com.keyconnect.carremote.R.id.adsBanner;
                FrameLayout adsBanner = (FrameLayout) ViewLookup.findChildViewById(com.keyconnect.carremote.R.id.adsBanner, view);
                if (adsBanner != null) {
                    id = com.keyconnect.carremote.R.id.rvVehicle;
                    RecyclerView rvVehicle = (RecyclerView) ViewLookup.findChildViewById(com.keyconnect.carremote.R.id.rvVehicle, view);
                    if (rvVehicle != null) {
                        id = com.keyconnect.carremote.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(com.keyconnect.carremote.R.id.toolbar, view);
                        if (toolbar != null) {
                            id = com.keyconnect.carremote.R.id.tvAddVehicle;
                            TextView tvAddVehicle = (TextView) ViewLookup.findChildViewById(com.keyconnect.carremote.R.id.tvAddVehicle, view);
                            if (tvAddVehicle != null) {
                                id = com.keyconnect.carremote.R.id.tvEmpty;
                                TextView tvEmpty = (TextView) ViewLookup.findChildViewById(com.keyconnect.carremote.R.id.tvEmpty, view);
                                if (tvEmpty != null) {
                                    id = com.keyconnect.carremote.R.id.tvTitle;
                                    // tvTitle must be present for the binding to be built, but it
                                    // is only checked and is not passed to ActivityGarageBinding.
                                    if ((TextView) ViewLookup.findChildViewById(com.keyconnect.carremote.R.id.tvTitle, view) != null) {
                                        return new ActivityGarageBinding((ConstraintLayout) view, adsBanner, rvVehicle,
                                                toolbar, tvAddVehicle, tvEmpty);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required view is missing. getResourceName gives the full
                // package:type/entry name of the id left by the last lookup.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        BindingInflater bindingInflater = new BindingInflater();
        binding = kotlin.LazyKt.lazy(bindingInflater);
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Each adapter click is routed to VehicleClickHandler, which is bound to this
                // activity instance.
                return new VehicleAdapter(new VehicleClickHandler(GarageActivity.this));
            }
        }
        AdapterFactory adapterFactory = new AdapterFactory();
        vehicleAdapter = kotlin.LazyKt.lazy(adapterFactory);
        callback = new GarageActivityCallback(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This getBinding call inflates the layout if nothing has done so yet.
        RecyclerView recyclerView = getBinding().rvVehicle;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getAdapter());
        ActivityGarageBinding garageBinding = getBinding();
        View adsBanner = garageBinding.adsBanner;
        // Only touched to force its class initialization
        BillingManager appInstance = BillingManager.INSTANCE;
        // 0 and 8 are View.VISIBLE and View.GONE, so the banner is shown only while the stored
        // purchase flag is false.
        adsBanner.setVisibility(!BillingPref.INSTANCE.isPurchased() ? 0 : 8);
        FrameLayout bannerContainer = garageBinding.adsBanner;
        // Loads into the same FrameLayout whose visibility was just set, with the ad unit id taken
        // from the admob_banner_id string resource.
        BannerAdLoader.loadBanner(this, bannerContainer, com.keyconnect.carremote.R.string.admob_banner_id, null);
        ActivityGarageBinding viewBinding = getBinding();
        viewBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(1, this));
        ViewClickListener addVehicleListener = new ViewClickListener(1, this);
        viewBinding.tvAddVehicle.setOnClickListener(addVehicleListener);
        // The first access creates or retrieves the view model through the lazy holder set up in
        // the constructor.
        GarageViewModel garageViewModel = (GarageViewModel) viewModel.getValue();
        GarageListCollector vehiclesCollector = new GarageListCollector(this, null);
        // Each emission of itemsFlow is passed to GarageListCollector. Launching in lifecycleScope
        // ties the collection to the activity, so it is cancelled when the activity is destroyed
        // and started again on each new onCreate.
        FlowKt.launchIn(FlowKt.onEach(garageViewModel.itemsFlow, vehiclesCollector), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
        AdsBannerVisibility stateCollector = new AdsBannerVisibility(this, null);
        // premiumState is collected the same way, with each value going to AdsBannerVisibility, so
        // values emitted after the one-time purchase check above still reach that collector.
        FlowKt.launchIn(FlowKt.onEach(garageViewModel.premiumState, stateCollector), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final ActivityGarageBinding getBinding() {
        // The cast is needed because the Kotlin Lazy returns Object. The first call runs
        // BindingInflater, and later calls return that same binding.
        return (ActivityGarageBinding) binding.getValue();
    }

    public final VehicleAdapter getAdapter() {
        // Creates the VehicleAdapter on the first call and returns the same instance afterwards.
        return (VehicleAdapter) vehicleAdapter.getValue();
    }
}
