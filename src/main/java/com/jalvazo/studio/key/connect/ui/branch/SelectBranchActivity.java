/*
 * Screen with a wheel picker and a connect button. Its view model comes from Koin through a
 * ViewModelLazy built with ViewModelStoreProvider and ViewModelInitializer, and its binding is
 * inflated on first use by ViewBindingInflater. onCreate reads the garage flag, shows the banner
 * only to non-premium users, wires the listeners and collects four view-model flows in the
 * lifecycle scope. It then asks for the branch list by emitting into branchesRequest. A result for
 * request code 2 may restore the stored authorization, and then the screen finishes.
 */
package com.jalvazo.studio.key.connect.ui.branch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewLookup;

import base.BaseActivity;

import app.billing.BillingManager;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.jalvazo.studio.key.connect.utils.Pref;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.keyconnect.carremote.R;

import ads.BannerAdLoader;

import com.keyconnect.carremote.databinding.SelectBranchBinding;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import app.vehicle.model.Branch;
import app.vehicle.model.Authentication;
import app.vehicle.model.VehicleInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.scope.Scope;

import app.ui.branch.AccessCheckCollector;
import app.ui.branch.ActionClickListener;
import app.ui.branch.BannerVisibilityCollector;
import app.ui.branch.BranchSelectionListener;
import selectbranch.ConnectClickListener;
import app.ui.branch.ConnectResultCollector;
import app.ui.branch.ConnectStateCollector;
import app.ui.branch.SelectBranchViewModel;

public final class SelectBranchActivity extends BaseActivity<SelectBranchBinding> {

    public static final int INITIAL_VALUE = 0;
    /**
     * Read from the intent extra in onCreate, where it is also copied to the view model's
     * vehicleInfoLoaded.
     */
    public boolean isGarage;
    public Branch selectedBranch;
    public final ViewModelLazy viewModelLazy;
    public final Lazy bindingLazy;

    /**
     * No work happens yet: the view model is fetched on the first getViewModel, and inflation
     * waits for the first getBinding, which needs the activity's layout inflater.
     */
    public SelectBranchActivity() {
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelInitializer initializer = new ViewModelInitializer(this, scope);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectBranchViewModel.class), new ViewModelStoreProvider(this), initializer);
        bindingLazy = LazyKt.lazy(new ViewBindingInflater());
    }

    public final SelectBranchViewModel getViewModel() {
        // Comes from the activity's ViewModelStore, so repeated calls, and a recreated activity,
        // get the same instance.
        return (SelectBranchViewModel) viewModelLazy.getValue();
    }

    @Override
    public final SelectBranchBinding getBinding() {
        return (SelectBranchBinding) bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces inflation early; any missing required view throws here, before the rest of setup
        // runs.
        getBinding();

        // Defaults to false when the extra is absent.
        isGarage = getIntent().getBooleanExtra("com.jalvazo.studio.key.connect.ui.branch.IS_GARAGE_KEY", false);

        getViewModel().vehicleInfoLoaded = isGarage;

        SelectBranchBinding viewBinding = getBinding();

        View adsBannerView = viewBinding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(adsBannerView, "adsBanner");
        BillingManager billingManager = BillingManager.INSTANCE;
        // 0 is View.VISIBLE and 8 is View.GONE, so a premium user never sees the banner container.
        adsBannerView.setVisibility(!BillingPref.INSTANCE.isPremium() ? 0 : 8);

        FrameLayout adsBanner = viewBinding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(adsBanner, "adsBanner");
        BannerAdLoader.loadBanner(this, adsBanner, R.string.admob_banner_id, null);

        SelectBranchBinding controlsBinding = getBinding();
        // Two different ActionClickListener classes are used here. The toolbar gets the one from
        // app.ixroria.ui with argument 1, and tvClick gets the one from app.ui.branch with
        // argument 0.
        controlsBinding.toolbar.setNavigationOnClickListener(new app.ixroria.ui.ActionClickListener(1, this));
        BranchSelectionListener selectionListener = new BranchSelectionListener(this, controlsBinding);
        controlsBinding.pickerView.setOnWheelChangedListener(selectionListener);
        ConnectClickListener connectListener = new ConnectClickListener(this, controlsBinding);
        controlsBinding.tvConnect.setOnClickListener(connectListener);
        ActionClickListener clickListener = new ActionClickListener(0, this);
        controlsBinding.tvClick.setOnClickListener(clickListener);

        SelectBranchViewModel viewModel = getViewModel();
        SelectBranchBinding binding = getBinding();

        BannerVisibilityCollector bannerCollector = new BannerVisibilityCollector(binding, null);
        // Each flow is collected in lifecycleScope, so collection stops when the activity is
        // destroyed.
        FlowKt.launchIn(FlowKt.onEach(viewModel.premiumState, bannerCollector), LifecycleOwnerKt.getLifecycleScope(this));
        ConnectStateCollector branchesCollector = new ConnectStateCollector(this, binding, viewModel, null);
        FlowKt.launchIn(FlowKt.onEach(viewModel.branchesState, branchesCollector), LifecycleOwnerKt.getLifecycleScope(this));
        // The branches collector is attached before this request is sent. tryEmit never suspends;
        // on a MutableSharedFlow with no buffer room it returns false without emitting.
        viewModel.branchesRequest.tryEmit(Unit.INSTANCE);

        SelectBranchViewModel infoViewModel = getViewModel();
        ConnectResultCollector vehicleInfoCollector = new ConnectResultCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(infoViewModel.vehicleInfoState, vehicleInfoCollector), LifecycleOwnerKt.getLifecycleScope(this));

        SelectBranchViewModel tokenViewModel = getViewModel();
        AccessCheckCollector tokenCollector = new AccessCheckCollector(this, viewModel, null);
        FlowKt.launchIn(FlowKt.onEach(tokenViewModel.tokenState, tokenCollector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than Activity.RESULT_OK restores the stored authorization for the
        // saved vehicle's brand. The screen finishes for request code 2 whatever the result.
        if (requestCode == 2) {
            if (resultCode != Activity.RESULT_OK) {
                Pref pref = Pref.INSTANCE;
                VehicleInfo vehicleInfo = pref.getVehicleInfo();
                if (vehicleInfo != null) {
                    Map<String, Authentication> branchAuthentications = pref.getBranchAuthentication();
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the map key the same on every device locale, for example
                    // "abc" becomes "ABC". If no authentication is stored under that key,
                    // setAuthorization receives null.
                    String upperCase = vehicleInfo.make.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    pref.setAuthorization(branchAuthentications.get(upperCase));
                }
            }
            finish();
        }
    }

    /**
     * Finds each required child in a fixed order and builds the binding from six of them. The
     * remaining views are looked up only to confirm that they exist. The first view not found ends
     * the chain and leads to the exception at the end.
     */
    protected final class ViewBindingInflater extends Lambda implements Function0 {

        public ViewBindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with no parent and not attached, so the root's layout params are not
            // resolved here.
            View view = getLayoutInflater().inflate(R.layout.activity_select_branch, null, false);
            int missingId = R.id.adsBanner;
            FrameLayout adsBanner = (FrameLayout) ViewLookup.findChildViewById(missingId, view);
            if (adsBanner != null) {
                missingId = R.id.clAdsAmazon;
                ConstraintLayout clAds = (ConstraintLayout) ViewLookup.findChildViewById(missingId, view);
                if (clAds != null) {
                    missingId = R.id.imgBound;
                    ImageView imgBound = (ImageView) ViewLookup.findChildViewById(missingId, view);
                    if (imgBound != null) {
                        missingId = R.id.imgPicker;
                        ImageView imgPicker = (ImageView) ViewLookup.findChildViewById(missingId, view);
                        if (imgPicker != null) {
                            missingId = R.id.pickerView;
                            WheelView pickerView = (WheelView) ViewLookup.findChildViewById(missingId, view);
                            if (pickerView != null) {
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(missingId, view);
                                if (toolbar != null) {
                                    missingId = R.id.tvAd;
                                    TextView tvAd = (TextView) ViewLookup.findChildViewById(missingId, view);
                                    if (tvAd != null) {
                                        missingId = R.id.tvClick;
                                        TextView tvClick = (TextView) ViewLookup.findChildViewById(missingId, view);
                                        if (tvClick != null) {
                                            missingId = R.id.tvConnect;
                                            TextView tvConnect = (TextView) ViewLookup.findChildViewById(missingId, view);
                                            if (tvConnect != null) {
                                                missingId = R.id.tvSelect;
                                                TextView tvSelect = (TextView) ViewLookup.findChildViewById(missingId, view);
                                                if (tvSelect != null) {
                                                    // The root view is cast to ConstraintLayout, so the
                                                    // layout's root must be one.
                                                    return new SelectBranchBinding((ConstraintLayout) view, adsBanner, pickerView, toolbar, tvClick, tvConnect);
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
            // missingId still holds the id of the view that was not found, because it is assigned just
            // before each lookup. The exception names that id.
            final String name = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

}
