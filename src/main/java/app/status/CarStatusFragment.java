/*
 * Shows a vehicle's status screen through a lazily inflated view binding and a lazily resolved
 * view model, with ad and upgrade views, click handlers and flow collectors that push state into
 * the binding. The constructor only wires producers: the view model is obtained through
 * ViewModelStoreGetter and ViewModelResolver on first access, and the layout is inflated on the
 * first getBinding call. onViewCreated then reads the billing state, sets listeners, and starts
 * collectors on the view lifecycle scope, so the binding and view model must be resolvable by the
 * time it runs.
 */
package app.status;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import base.BaseFragment;
import app.viewmodel.BaseViewModel;

import ads.BannerAdLoader;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import app.ui.ThrottledClick;
import com.keyconnect.carremote.R;

import com.keyconnect.carremote.databinding.FragmentStatusBinding;

import org.koin.core.scope.Scope;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import subscription.ui.AddVehicleClickListener;
import subscription.ui.CompatibleClickListener;
import subscription.ui.PremiumClickListener;

import units.UnitPrefs;

import views.ViewLookup;

public final class CarStatusFragment extends BaseFragment<FragmentStatusBinding> {

    /**
     * Created by createViewModelLazy; the view model is fetched or built from the fragment's own
     * ViewModelStore on the first getValue call and cached afterwards.
     */
    public final Lazy<StatusViewModel> viewModel;

    /**
     * Inflated on the first getBinding call and kept for the life of this fragment instance; mode
     * NONE skips locking, so reads must stay on a single thread.
     */
    public final Lazy<FragmentStatusBinding> binding;

    /**
     * Only builds producers here: the owner getter returns this fragment, so both the store and
     * the factory are tied to the fragment rather than its activity.
     */
    public CarStatusFragment() {
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        // The Koin scope is looked up now and captured by the resolver, which uses it later when
        // the factory is first needed.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelResolver factoryProducer = new ViewModelResolver(ownerGetter, scope);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(StatusViewModel.class),
                new ViewModelStoreGetter(ownerGetter),
                factoryProducer);
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, this::inflateBinding);
    }

    // Inflates fragment_status and checks, in layout order, that every required view is present.
    private FragmentStatusBinding inflateBinding() {
        // A null parent means no container layout params are applied; the root must be a
        // ConstraintLayout because it is cast to one when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.fragment_status, null, false);
        // Views the binding keeps are cast to their expected types; the rest are looked up only so
        // that a missing id fails here instead of later.
        FrameLayout adsBanner = (FrameLayout) requireView(root, R.id.adsBanner);
        requireView(root, R.id.clCompatibleList);
        requireView(root, R.id.clDescription);
        requireView(root, R.id.clEngineOilLife);
        requireView(root, R.id.clFuelLevel);
        requireView(root, R.id.clGarage);
        requireView(root, R.id.clInformationCar);
        ConstraintLayout clLogin = (ConstraintLayout) requireView(root, R.id.clLogin);
        ConstraintLayout clNoLogin = (ConstraintLayout) requireView(root, R.id.clNoLogin);
        requireView(root, R.id.clTirePressure);
        requireView(root, R.id.clTop);
        requireView(root, R.id.imgBackLeft);
        requireView(root, R.id.imgBackRight);
        requireView(root, R.id.imgCarModel);
        requireView(root, R.id.imgCarStatus);
        requireView(root, R.id.imgCarStatusLogin);
        requireView(root, R.id.imgCarTire);
        requireView(root, R.id.imgEngineOilLife);
        requireView(root, R.id.imgFrontLeft);
        requireView(root, R.id.imgFrontRight);
        requireView(root, R.id.imgFuelLevel);
        ImageView imgGarage = (ImageView) requireView(root, R.id.imgGarage);
        requireView(root, R.id.imgInformation);
        requireView(root, R.id.imgNotification);
        ImageView imgPremium = (ImageView) requireView(root, R.id.imgPremium);
        ImageView imgRefreshStatus = (ImageView) requireView(root, R.id.imgRefreshStatus);
        requireView(root, R.id.imgTirePressure);
        requireView(root, R.id.llTitle);
        ProgressBar pbEngineOilLife = (ProgressBar) requireView(root, R.id.pbEngineOilLife);
        ProgressBar pbFuelLevel = (ProgressBar) requireView(root, R.id.pbFuelLevel);
        TextView tvAddVehicle = (TextView) requireView(root, R.id.tvAddVehicle);
        requireView(root, R.id.tvCarStatusDes);
        requireView(root, R.id.tvCarStatusTitle);
        TextView tvCompatibleList = (TextView) requireView(root, R.id.tvCompatibleList);
        TextView tvEngineOilLifeNumber = (TextView) requireView(root, R.id.tvEngineOilLifeNumber);
        requireView(root, R.id.tvEngineOilLifePercent);
        TextView tvFuelNumberMi = (TextView) requireView(root, R.id.tvFuelNumberMi);
        TextView tvFuelNumberPercent = (TextView) requireView(root, R.id.tvFuelNumberPercent);
        requireView(root, R.id.tvFuelPercent);
        requireView(root, R.id.tvInformationDesc);
        requireView(root, R.id.tvInformationTitle);
        TextView tvModel = (TextView) requireView(root, R.id.tvModel);
        requireView(root, R.id.tvModelTitle);
        requireView(root, R.id.tvNotificationDesc);
        requireView(root, R.id.tvNotificationTitle);
        TextView tvOdometer = (TextView) requireView(root, R.id.tvOdometer);
        requireView(root, R.id.tvOdometerTitle);
        requireView(root, R.id.tvRemoteControl);
        TextView tvTimeUpdateLogin = (TextView) requireView(root, R.id.tvTimeUpdateLogin);
        TextView tvTireBackLeft = (TextView) requireView(root, R.id.tvTireBackLeft);
        TextView tvTireBackRight = (TextView) requireView(root, R.id.tvTireBackRight);
        TextView tvTireFrontLeft = (TextView) requireView(root, R.id.tvTireFrontLeft);
        TextView tvTireFrontRight = (TextView) requireView(root, R.id.tvTireFrontRight);
        TextView tvVIN = (TextView) requireView(root, R.id.tvVIN);
        requireView(root, R.id.tvVINTitle);
        requireView(root, R.id.tvVehicleDetails);
        // Arguments are positional, so their order must match the binding constructor exactly;
        // adding a view to the binding means adding its lookup and argument here too.
        return new FragmentStatusBinding((ConstraintLayout) root, adsBanner,
                clLogin, clNoLogin, imgGarage, imgPremium, imgRefreshStatus,
                pbEngineOilLife, pbFuelLevel, tvAddVehicle, tvCompatibleList, tvEngineOilLifeNumber, tvFuelNumberMi,
                tvFuelNumberPercent, tvModel, tvOdometer, tvTimeUpdateLogin, tvTireBackLeft,
                tvTireBackRight, tvTireFrontLeft, tvTireFrontRight, tvVIN);
    }

    /**
     * Searches under root via ViewLookup; on no match it throws a NullPointerException naming the
     * missing resource, so the first absent view in the list aborts inflation.
     */
    private static View requireView(View root, int id) {
        View found = ViewLookup.findChildViewById(id, root);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @Override
    public final void onViewCreated(View view) {
        // The upgrade icon and the ad banner follow the same rule: for a premium user both are
        // hidden with GONE, otherwise both are VISIBLE.
        View imgPremium = getBinding().imgPremium;
        BillingPref billingPref = BillingPref.instance;
        imgPremium.setVisibility(!billingPref.isPremium() ? View.VISIBLE : View.GONE);
        FragmentStatusBinding bannerBinding = getBinding();
        bannerBinding.adsBanner.setVisibility(billingPref.isPremium() ? View.GONE : View.VISIBLE);
        // The ad unit id is passed as a string resource id, not as a resolved string.
        BannerAdLoader.loadBanner(requireActivity(), bannerBinding.adsBanner, R.string.admob_banner_id, null);

        FragmentStatusBinding clickBinding = getBinding();
        // Only the garage icon goes through ThrottledClick with a Kotlin function listener; the
        // other views get plain click listeners, each holding this fragment.
        ThrottledClick.set(clickBinding.imgGarage, new GarageClickListener(this));
        clickBinding.imgPremium.setOnClickListener(new PremiumClickListener(1, this));
        clickBinding.tvAddVehicle.setOnClickListener(new AddVehicleClickListener(3, this));
        clickBinding.tvCompatibleList.setOnClickListener(new CompatibleClickListener(1, this));
        clickBinding.imgRefreshStatus.setOnClickListener(new RefreshStatusClickListener(this));

        // First access here creates or retrieves the view model; it is typed as BaseViewModel
        // because the next four flows are read from that type, and all four write into the same
        // binding.
        BaseViewModel baseViewModel = viewModel.getValue();
        FragmentStatusBinding statusBinding = getBinding();
        // These collectors use the view lifecycle's scope. They are cancelled when the view is
        // destroyed, so each onViewCreated call launches the one set for its view.
        FlowKt.launchIn(FlowKt.onEach(baseViewModel.premiumState, new PurchaseStateAction(statusBinding, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        FlowKt.launchIn(FlowKt.onEach(baseViewModel.vehicleInfoFlow, new VehicleInfoAction(statusBinding, this, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        FlowKt.launchIn(FlowKt.onEach(baseViewModel.lastUpdateUnitFlow, new LastUpdateAction(statusBinding, this, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        FlowKt.launchIn(FlowKt.onEach(baseViewModel.isMetricFlow, new MetricUnitAction(statusBinding, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // The lazy returns its cached instance, so this is the same object as baseViewModel, read
        // through its StatusViewModel type to reach the vehicle info response.
        StatusViewModel statusViewModel = viewModel.getValue();
        FlowKt.launchIn(FlowKt.onEach(statusViewModel.getVehicleInfoResponse(), new CarStatusAction(this, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // This unit flow comes from UnitPrefs, a separate source from the view model's
        // isMetricFlow; both are collected.
        Flow<Boolean> metricUnitFlow = UnitPrefs.metricUnitFlow;
        FlowKt.launchIn(FlowKt.onEach(metricUnitFlow, new FuelUnitAction(this, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    /**
     * Triggers inflateBinding on the first call; later calls return the same binding object.
     */
    @Override
    public final FragmentStatusBinding getBinding() {
        return binding.getValue();
    }
}
