/*
 * Builds the vehicle check screen: a lazily inflated view binding, a Koin-backed view model, a
 * banner ad shown only to non-premium users, and click handlers on the VIN entry controls. Both
 * lazy fields are created with the activity, but the layout is only inflated and the view model
 * only built when onCreate first reads them. onCreate then wires the toolbar, text links, clear
 * icon and VIN field to listeners. It also collects the view model's checkResult flow in the
 * activity's lifecycle scope, passing each value to CheckVehicleResultCoroutine.
 */
package com.jalvazo.studio.key.connect.ui.check_vehicle;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.viewbinding.ViewBinding;

import ads.BannerAdLoader;

import base.BaseViewModelActivity;

import app.billing.BillingManager;

import com.keyconnect.carremote.databinding.SearchBarBinding;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.keyconnect.carremote.R;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.ui.listeners.DismissClickListener;
import app.ui.listeners.HideKeyboardClickListener;
import app.ui.listeners.CheckVehicleResultCoroutine;
import app.ui.listeners.CheckVehicleViewModel;
import app.ui.listeners.ClearClickListener;
import app.ui.listeners.MapBillingClickListener;
import app.ui.listeners.ParkingClickListener;
import app.ui.listeners.ScrollClickListener;
import app.ui.listeners.SearchClickListener;
import app.ui.listeners.VehicleMenuClickListener;

import views.ViewLookup;

public final class CheckVehicleActivity extends BaseViewModelActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Inflation waits until the first getValue, and Kotlin's lazy then caches the result, so the
     * several binding.getValue calls in onCreate all see the same view instances.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());
    /**
     * The view model is only built on first getValue. ViewModelStoreProvider supplies the
     * activity's store and ViewModelResolver supplies the Koin factory. A view model already held
     * in that store is returned instead of a new one.
     */
    public final ViewModelLazy vehicleViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CheckVehicleViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelResolver(this, AndroidKoinScopeExtKt.getKoinScope(this)));

    /**
     * Initializer for the binding lazy: it inflates the layout, then checks each required view in
     * a fixed order and throws on the first one that is absent.
     */
    private class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with no parent and without attaching, so the root is a standalone view that
            // is later cast to ConstraintLayout for the binding.
            View view = getLayoutInflater().inflate(R.layout.activity_check_vehicle, null, false);
            // missingId always holds the ID currently being looked up, so a null result reports
            // exactly that view. imgCheckVehicleCar, tvCheckVehicle and tvOnlyAppliesInTheUs are
            // only checked for presence and are not kept in the binding.
            int missingId = R.id.adsBanner;
            FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(R.id.adsBanner, view);
            if (frameLayout != null) {
                missingId = R.id.clBelowTop;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.clBelowTop, view);
                if (constraintLayout != null) {
                    missingId = R.id.edtEnterYourVin;
                    EditText editText = (EditText) ViewLookup.findChildViewById(R.id.edtEnterYourVin, view);
                    if (editText != null) {
                        missingId = R.id.imgCheckVehicleCar;
                        if ((ImageView) ViewLookup.findChildViewById(R.id.imgCheckVehicleCar, view) != null) {
                            missingId = R.id.imgClear;
                            ImageView imgClear = (ImageView) ViewLookup.findChildViewById(R.id.imgClear, view);
                            if (imgClear != null) {
                                missingId = R.id.svCheckVehicle;
                                ScrollView scrollView = (ScrollView) ViewLookup.findChildViewById(R.id.svCheckVehicle, view);
                                if (scrollView != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(R.id.toolbar, view);
                                    if (toolbar != null) {
                                        missingId = R.id.tvCheck;
                                        TextView tvCheck = (TextView) ViewLookup.findChildViewById(R.id.tvCheck, view);
                                        if (tvCheck != null) {
                                            missingId = R.id.tvCheckVehicle;
                                            if ((TextView) ViewLookup.findChildViewById(R.id.tvCheckVehicle, view) != null) {
                                                missingId = R.id.tvOnlyAppliesInTheUs;
                                                if ((TextView) ViewLookup.findChildViewById(R.id.tvOnlyAppliesInTheUs, view) != null) {
                                                    missingId = R.id.tvSeeCompatibleList;
                                                    TextView tvSeeCompatibleList = (TextView) ViewLookup.findChildViewById(R.id.tvSeeCompatibleList, view);
                                                    if (tvSeeCompatibleList != null) {
                                                        missingId = R.id.tvWhereToFindVin;
                                                        TextView tvWhereToFindVin = (TextView) ViewLookup.findChildViewById(R.id.tvWhereToFindVin, view);
                                                        if (tvWhereToFindVin != null) {
                                                            // Reached only when all twelve lookups found a view;
                                                            // the root plus nine of those views are passed into
                                                            // the binding.
                                                            return new SearchBarBinding((ConstraintLayout) view, frameLayout, constraintLayout, editText, imgClear, scrollView, toolbar, tvCheck, tvSeeCompatibleList, tvWhereToFindVin);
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
            // Every failed lookup falls through to here. For example, if tvCheck is absent,
            // missingId is R.id.tvCheck and the message ends with that ID's full resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final ViewBinding getBinding() {
        // Returns the cached binding, inflating the layout on the very first call.
        return (SearchBarBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchBarBinding searchBarBinding = (SearchBarBinding) binding.getValue();
        FrameLayout frameLayout = searchBarBinding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adsBanner");
        BillingManager instance = BillingManager.INSTANCE;
        // The banner is hidden for premium users
        frameLayout.setVisibility(!BillingPref.Companion.getPremium() ? 0 : 8);
        FrameLayout bannerContainer = searchBarBinding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "adsBanner");
        // Called whatever the premium flag is, with the ad unit ID from string resources and null
        // as the last argument; only the container's visibility depends on the flag.
        BannerAdLoader.loadBanner(this, bannerContainer, R.string.admob_banner_id, null);
        SearchBarBinding controlsBinding = (SearchBarBinding) binding.getValue();
        // The navigation icon's click goes to this listener, while a click elsewhere on the
        // toolbar goes to the DismissClickListener set further down.
        controlsBinding.toolbar.setNavigationOnClickListener(new MapBillingClickListener(0, this));
        controlsBinding.tvSeeCompatibleList.setOnClickListener(new VehicleMenuClickListener(0, this));
        controlsBinding.tvWhereToFindVin.setOnClickListener(new ParkingClickListener(0, this));
        // SearchClickListener gets the binding as well as the activity, so it holds a reference to
        // the VIN text field when tapped.
        controlsBinding.tvCheck.setOnClickListener(new SearchClickListener(controlsBinding, this));
        // Taps on the area below the toolbar are routed to HideKeyboardClickListener.
        controlsBinding.clBelowTop.setOnClickListener(new HideKeyboardClickListener(this));
        controlsBinding.toolbar.setOnClickListener(new DismissClickListener(0, this));
        // ClearClickListener and ScrollClickListener receive only the binding, not the activity.
        controlsBinding.imgClear.setOnClickListener(new ClearClickListener(0, controlsBinding));
        controlsBinding.edtEnterYourVin.setOnClickListener(new ScrollClickListener(0, controlsBinding));
        // Collection runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed. Each checkResult value is handled by CheckVehicleResultCoroutine, which holds
        // this activity.
        FlowKt.launchIn(FlowKt.onEach(((CheckVehicleViewModel) this.vehicleViewModel.getValue()).checkResult, new CheckVehicleResultCoroutine(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
    }
}
