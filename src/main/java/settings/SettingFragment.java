/*
 * Settings screen. Its constructor only sets up two lazies: the Koin-backed SettingViewModel and a
 * layout binding that is inflated and checked on first use. onViewCreated triggers the inflation,
 * sets banner and upgrade-row visibility from the stored premium flag, and loads a banner ad. It
 * then gives each row its click listener and keeps the two visibilities in step with the view
 * model's premiumState flow for as long as the view lives.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import ads.BannerAdLoader;

import base.BaseFragment;
import app.viewmodel.BaseViewModel;

import app.billing.BillingManager;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.keyconnect.carremote.R;

import app.ui.listeners.ClearClickListener;
import app.ui.listeners.ScrollClickListener;

import com.keyconnect.carremote.databinding.FragmentSettingBinding;

import subscription.PrivacyClickListener;
import subscription.TermsClickListener;

import vehicle.UpgradeClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import views.ViewLookup;

public final class SettingFragment extends BaseFragment<FragmentSettingBinding> {
    public static final int defaultValue;
    /**
     * Resolved from this fragment's ViewModelStore, so repeated reads return the same
     * SettingViewModel while that store lives.
     */
    public final Lazy viewModel;
    /**
     * Held by the fragment rather than by its view, so the layout is inflated once and every later
     * getBinding returns those same views.
     */
    public final Lazy binding;

    static {
        defaultValue = 0;
    }

    /**
     * The first call runs BindingInflater and caches its result; a missing required view throws
     * from here.
     */
    @Override
    public final FragmentSettingBinding getBinding() {
        return (FragmentSettingBinding) this.binding.getValue();
    }

    public SettingFragment() {
        // One owner getter feeds both the store getter and the factory getter, so store and
        // factory always refer to this fragment.
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        KoinViewModelGetter factoryGetter = new KoinViewModelGetter(ownerGetter, scope);
        // Nothing is created yet; the view model is built on the first viewModel.getValue().
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreGetter(ownerGetter), factoryGetter);

        // Inflates the layout and binds its required views, failing on the first missing one.
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Fragment fragment = SettingFragment.this;
                LayoutInflater inflater = fragment.getLayoutInflater();
                // When no inflater is returned, a fresh one is requested through
                // onGetLayoutInflater with no saved state.
                if (inflater == null) {
                    inflater = fragment.onGetLayoutInflater(null);
                }
                // With a null parent and attachToRoot false, the root view itself is returned. It
                // is later cast to ConstraintLayout, so a different root type fails with
                // ClassCastException.
                View view = inflater.inflate(R.layout.fragment_setting, null, false);
                // missingId always holds the ID being checked, so the exception names the first
                // missing view. Views that the binding does not keep must still exist, or inflation fails.
                int missingId = R.id.adsBanner;
                FrameLayout adsBanner = (FrameLayout) ViewLookup.findChildViewById(R.id.adsBanner, view);
                if (adsBanner != null) {
                    missingId = R.id.clSettingOne;
                    ConstraintLayout clSettingOne = (ConstraintLayout) ViewLookup.findChildViewById(R.id.clSettingOne, view);
                    if (clSettingOne != null) {
                        missingId = R.id.clSettingThree;
                        if ((ConstraintLayout) ViewLookup.findChildViewById(R.id.clSettingThree, view) != null) {
                            missingId = R.id.clSettingTwo;
                            if ((ConstraintLayout) ViewLookup.findChildViewById(R.id.clSettingTwo, view) != null) {
                                missingId = R.id.toolbar;
                                if ((Toolbar) ViewLookup.findChildViewById(R.id.toolbar, view) != null) {
                                    missingId = R.id.tvCheckVehicleCompatibility;
                                    TextView tvCheckVehicleCompatibility = (TextView) ViewLookup.findChildViewById(R.id.tvCheckVehicleCompatibility, view);
                                    if (tvCheckVehicleCompatibility != null) {
                                        missingId = R.id.tvCompatibleVehicle;
                                        TextView tvCompatibleVehicle = (TextView) ViewLookup.findChildViewById(R.id.tvCompatibleVehicle, view);
                                        if (tvCompatibleVehicle != null) {
                                            missingId = R.id.tvFAQs;
                                            TextView tvFAQs = (TextView) ViewLookup.findChildViewById(R.id.tvFAQs, view);
                                            if (tvFAQs != null) {
                                                missingId = R.id.tvPrivacy;
                                                TextView tvPrivacy = (TextView) ViewLookup.findChildViewById(R.id.tvPrivacy, view);
                                                if (tvPrivacy != null) {
                                                    missingId = R.id.tvTermOfUse;
                                                    TextView tvTermOfUse = (TextView) ViewLookup.findChildViewById(R.id.tvTermOfUse, view);
                                                    if (tvTermOfUse != null) {
                                                        missingId = R.id.tvTitle;
                                                        if ((TextView) ViewLookup.findChildViewById(R.id.tvTitle, view) != null) {
                                                            missingId = R.id.tvTutorials;
                                                            TextView tvTutorials = (TextView) ViewLookup.findChildViewById(R.id.tvTutorials, view);
                                                            if (tvTutorials != null) {
                                                                missingId = R.id.tvUnit;
                                                                if ((TextView) ViewLookup.findChildViewById(R.id.tvUnit, view) != null) {
                                                                    missingId = R.id.tvUnitImperial;
                                                                    if ((TextView) ViewLookup.findChildViewById(R.id.tvUnitImperial, view) != null) {
                                                                        missingId = R.id.tvUpgradeToPremium;
                                                                        TextView tvUpgradeToPremium = (TextView) ViewLookup.findChildViewById(R.id.tvUpgradeToPremium, view);
                                                                        if (tvUpgradeToPremium != null) {
                                                                            // Argument order must follow
                                                                            // FragmentSettingBinding's constructor. The unkept
                                                                            // views were only checked for presence.
                                                                            return new FragmentSettingBinding((ConstraintLayout) view, adsBanner,
                                                                                    clSettingOne, tvCheckVehicleCompatibility, tvCompatibleVehicle, tvFAQs, tvPrivacy,
                                                                                    tvTermOfUse, tvTutorials, tvUpgradeToPremium);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the package:type/entry form, so the message shows the full
                // resource name of the first missing view.
                String resourceName = view.getResources().getResourceName(missingId);
                // Reached only when a lookup returned null, since the single success path returns
                // early.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        BindingInflater bindingInflater = new BindingInflater();
        this.binding = LazyKt.lazy(bindingInflater);
    }

    /**
     * Everything below assumes getBinding succeeds, so a layout missing a required view fails on
     * the first line.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View upgradeView = getBinding().tvUpgradeToPremium;
        Intrinsics.checkNotNullExpressionValue(upgradeView, "tvUpgradeToPremium");
        BillingManager billingManager = BillingManager.INSTANCE;
        BillingPref billingPref = BillingPref.INSTANCE;
        // 0 is View.VISIBLE and 8 is View.GONE. The stored flag is read now so the views are right
        // before premiumState emits anything.
        upgradeView.setVisibility(!billingPref.getPremium() ? 0 : 8);
        FragmentSettingBinding binding = getBinding();
        View view2 = binding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(view2, "adsBanner");
        view2.setVisibility(billingPref.getPremium() ? 8 : 0);
        FragmentActivity activity = requireActivity();
        FrameLayout frameLayout = binding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adsBanner");
        // Loads a banner into the adsBanner container using the banner unit ID string resource,
        // with null as the last argument.
        BannerAdLoader.loadBanner(activity, frameLayout, R.string.admob_banner_id, null);
        FragmentSettingBinding rowsBinding = getBinding();
        // The check-vehicle, tutorials and FAQ rows use this package's listeners, which show an
        // interstitial before opening their screen. The other rows use listeners from other
        // packages that take a leading int.
        rowsBinding.clSettingOne.setOnClickListener(new ClearClickListener(1, this));
        rowsBinding.tvCompatibleVehicle.setOnClickListener(new ScrollClickListener(1, this));
        rowsBinding.tvCheckVehicleCompatibility.setOnClickListener(new CheckVehicleClickListener(this));
        rowsBinding.tvUpgradeToPremium.setOnClickListener(new UpgradeClickListener(1, this));
        rowsBinding.tvTutorials.setOnClickListener(new TutorialsClickListener(this));
        rowsBinding.tvFAQs.setOnClickListener(new FaqClickListener(this));
        rowsBinding.tvPrivacy.setOnClickListener(new PrivacyClickListener(2, this));
        rowsBinding.tvTermOfUse.setOnClickListener(new TermsClickListener(2, this));
        // The first read here creates SettingViewModel through the Koin factory.
        BaseViewModel settingViewModel = (SettingViewModel) this.viewModel.getValue();
        FragmentSettingBinding collectorBinding = getBinding();
        // A null continuation is fine for this instance, which onEach uses only as a template;
        // each emission gets its own copy through create.
        AdsBannerVisibilityCollector collector = new AdsBannerVisibilityCollector(collectorBinding, null);
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed, and a new one starts with each onViewCreated.
        FlowKt.launchIn(FlowKt.onEach(settingViewModel.premiumState, collector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }
}
