/*
 * Shows the compatible vehicle list in a two-column grid, with pull-to-refresh and a banner ad for
 * non-premium users. The binding and the view model are lazy fields resolved on first use in
 * onCreate. The view model comes from Koin through ViewModelResolver and lives in the activity's
 * ViewModelStore. onCreate sets up the grid and its AdListAdapter, the banner, and the toolbar and
 * refresh listeners. It then collects the view model's compatible response flow and finally emits
 * on query.
 */
package com.jalvazo.studio.key.connect.ui.compatible_vehicle;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.list.AdListAdapter;

import ads.BannerAdLoader;

import base.BaseViewModelActivity;

import app.billing.BillingManager;

import com.keyconnect.carremote.databinding.CompatibleVehicleBinding;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.keyconnect.carremote.R;

import compatible.CompatibleBackClickListener;
import compatible.CompatibleVehicleCoroutine;
import compatible.CompatibleVehicleSpanListener;
import compatible.vehicle.CompatibleVehicleViewModel;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import kotlin.Lazy;

import refresh.SwipeRefreshListener;

import views.ViewLookup;

public final class CompatibleVehicleActivity extends BaseViewModelActivity<CompatibleVehicleBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Inflates on first getValue and then caches the result, so each getBinding call in onCreate
     * returns the same views.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());
    /**
     * Assigned in onCreate; it is null before that, which the uninitialized-property check below
     * turns into an exception.
     */
    public AdListAdapter compatibleAdapter;
    /**
     * Resolved lazily from the activity's ViewModelStore, using the Koin factory from
     * ViewModelResolver.
     */
    public final ViewModelLazy vehicleViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CompatibleVehicleViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelResolver(this, AndroidKoinScopeExtKt.getKoinScope(this)));

    /**
     * Same fail-fast binding construction: missingId tracks the ID being looked up so the exception
     * names the missing view. tvTitle is only checked for presence.
     */
    private class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
            // built.
            View view = getLayoutInflater().inflate(R.layout.activity_compatible_vehicle, null, false);
            int missingId = R.id.adsBanner;
            FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(R.id.adsBanner, view);
            if (frameLayout != null) {
                missingId = R.id.rvCompatible;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(R.id.rvCompatible, view);
                if (recyclerView != null) {
                    missingId = R.id.srlCompatible;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewLookup.findChildViewById(R.id.srlCompatible, view);
                    if (swipeRefreshLayout != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(R.id.toolbar, view);
                        if (toolbar != null) {
                            missingId = R.id.tvTitle;
                            if ((TextView) ViewLookup.findChildViewById(R.id.tvTitle, view) != null) {
                                // All five lookups succeeded; the root and four of the views go
                                // into the binding.
                                return new CompatibleVehicleBinding((ConstraintLayout) view, frameLayout, recyclerView, swipeRefreshLayout, toolbar);
                            }
                        }
                    }
                }
            }
            // For example, with srlCompatible missing, missingId is R.id.srlCompatible, so the
            // exception message ends with that ID's resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final CompatibleVehicleBinding getBinding() {
        // Returns the same cached instance on every call; only the first call inflates the layout.
        return (CompatibleVehicleBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompatibleVehicleBinding listBinding = getBinding();
        this.compatibleAdapter = new AdListAdapter();
        // Two spans per row, laid out vertically. CompatibleVehicleSpanListener decides per
        // position how many of the two spans an item takes, so an item given two fills a whole
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new CompatibleVehicleSpanListener(this));
        RecyclerView recyclerView = listBinding.rvCompatible;
        recyclerView.setLayoutManager(gridLayoutManager);
        AdListAdapter adListAdapter = this.compatibleAdapter;
        // This cannot fail here, because the adapter was assigned just above.
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if (adListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compatibleAdapter");
            throw null;
        }
        recyclerView.setAdapter(adListAdapter);
        CompatibleVehicleBinding bannerBinding = getBinding();
        FrameLayout frameLayout = bannerBinding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adsBanner");
        BillingManager instance = BillingManager.INSTANCE;
        // The banner is hidden for premium users
        frameLayout.setVisibility(!BillingPref.Companion.getPremium() ? 0 : 8);
        FrameLayout bannerContainer = bannerBinding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "adsBanner");
        // Called whatever the premium flag is; only the container's visibility, set above, depends
        // on that flag.
        BannerAdLoader.loadBanner(this, bannerContainer, R.string.admob_banner_id, null);
        CompatibleVehicleBinding toolbarBinding = getBinding();
        toolbarBinding.toolbar.setNavigationOnClickListener(new CompatibleBackClickListener(0, this));
        // A pull-to-refresh gesture is routed to SwipeRefreshListener, which holds this activity.
        toolbarBinding.srlCompatible.setOnRefreshListener(new SwipeRefreshListener(this));
        CompatibleVehicleViewModel compatibleVehicleViewModel = (CompatibleVehicleViewModel) this.vehicleViewModel.getValue();
        CompatibleVehicleBinding stateBinding = getBinding();
        // Runs in the lifecycle scope, so collection stops when the activity is destroyed.
        // CompatibleVehicleCoroutine gets both the activity and the binding to act on each
        // response.
        FlowKt.launchIn(FlowKt.onEach(compatibleVehicleViewModel.getCompatibleResponse(), new CompatibleVehicleCoroutine(this, stateBinding, null)), LifecycleOwnerKt.getLifecycleScope(this));
        // Emits only after the collector above is launched. tryEmit never suspends, so onCreate
        // returns without waiting on this emission.
        compatibleVehicleViewModel.query.tryEmit(Unit.INSTANCE);
    }
}
