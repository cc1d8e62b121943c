/*
 * Shows a two-column grid of tutorial entries passed in through the launching intent, mixing in
 * native ads when allowed, plus a banner and a toolbar back button. The constructor only sets up
 * two lazies. The binding is inflated on the first getBinding call, and the adapter is created on
 * first use in onCreate. onCreate reads the list, interleaves ads, submits the result, then
 * attaches the grid layout, banner and toolbar listener.
 */
package com.jalvazo.studio.key.connect.ui.services_account;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import account.BackClickListener;
import account.ServicesAccountViewModel;
import account.ServicesSpanSizeLookup;

import app.ui.list.ServicesAccountAdapter;

import app.ads.AdmobManager;
import app.ads.NativeAdsManager;

import ads.BannerAdLoader;

import base.BaseActivity;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.keyconnect.carremote.R;

import config.AppConfig;

import com.keyconnect.carremote.databinding.ActivityServicesAccountBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.vehicle.model.ListDataTutorial;

import kotlin.Lazy;
import kotlin.LazyKt;

import views.ViewLookup;

public final class ServicesAccountActivity extends BaseActivity<ActivityServicesAccountBinding> {

    public static final int DEFAULT_POSITION;
    /**
     * Set in onCreate from the intent extra, and stays null when that extra is absent.
     */
    public ArrayList<ListDataTutorial> tutorials;
    /**
     * Holds the BindingInflater: the first getValue inflates the layout, and every later call
     * returns the same binding.
     */
    public final Lazy bindingLazy;
    /**
     * Creates the ServicesAccountAdapter on first getValue, with row clicks going to
     * ServicesAccountItemClick bound to this activity. onCreate reads it twice and gets the same
     * adapter both times.
     */
    public final Lazy adapter;

    static {
        DEFAULT_POSITION = 0;
    }

    public ServicesAccountActivity() {
        AndroidKoinScopeExtKt.getKoinScope(this);
        Reflection.getOrCreateKotlinClass(ServicesAccountViewModel.class);
        // Inflates the layout without a parent and checks each required child in turn;
        // tvDescription and tvTitle must exist but are not passed to the binding.
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View view = ServicesAccountActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_services_account, null, false);
                // id is updated before each lookup, so the exception below names the first view
                // that was missing.
                int id = R.id.adsBanner;
                FrameLayout adsBanner = (FrameLayout) ViewLookup.findChildViewById(R.id.adsBanner, view);
                if (adsBanner != null) {
                    id = R.id.rvListDataTutorial;
                    RecyclerView rvListDataTutorial = (RecyclerView) ViewLookup.findChildViewById(R.id.rvListDataTutorial,
                            view);
                    if (rvListDataTutorial != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(R.id.toolbar, view);
                        if (toolbar != null) {
                            id = R.id.tvDescription;
                            if ((TextView) ViewLookup.findChildViewById(R.id.tvDescription, view) != null) {
                                id = R.id.tvTitle;
                                if ((TextView) ViewLookup.findChildViewById(R.id.tvTitle, view) != null) {
                                    return new ActivityServicesAccountBinding((ConstraintLayout) view, adsBanner,
                                            rvListDataTutorial, toolbar);
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        BindingInflater bindingInflater = new BindingInflater();
        bindingLazy = LazyKt.lazy(bindingInflater);
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ServicesAccountAdapter(new ServicesAccountItemClick(ServicesAccountActivity.this));
            }
        }
        AdapterFactory adapterFactory = new AdapterFactory();
        adapter = LazyKt.lazy(adapterFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityServicesAccountBinding binding = getBinding();

        // getParcelableArrayListExtra returns null when there is no extra under this key, so the
        // list and banner setup below is skipped entirely.
        tutorials = getIntent().getParcelableArrayListExtra("listDataTutorial");
        if (tutorials != null) {
            ListAdapter listAdapter = (ServicesAccountAdapter) adapter.getValue();
            List items = tutorials;
            if (items != null) {
                // AdmobManager is a static singleton created on first access.
                if (AdmobManager.instance == null) {
                    AdmobManager.instance = new AdmobManager();
                }
                AdmobManager admobManager = AdmobManager.instance;
                NativeAdsManager nativeAdsManager = admobManager.nativeAdsManager;
                // Current value of the native-ad flow; when either it or the tutorial list is
                // empty, the tutorials are submitted unchanged.
                List nativeAds = (List) nativeAdsManager.adsFlow.getValue();
                if (!items.isEmpty() && !nativeAds.isEmpty()) {
                    if (AdmobManager.instance == null) {
                        AdmobManager.instance = new AdmobManager();
                    }
                    if (AdmobManager.canShowNativeAds()) {
                        // Every seventh row is a native ad, cycling through the loaded ads
                        ArrayList mixedItems = new ArrayList<>();
                        // One ad per six tutorials, rounded down: 12 tutorials give 2, and 5 give
                        // 0, so short lists get no ads.
                        int adCount = items.size() / 6;
                        ArrayList adItems = new ArrayList<>();
                        int adSlots = adCount + 1;
                        for (int slot = 0; slot < adSlots; slot++) {
                            // Picks cycle with slot modulo the loaded count, so 2 loaded ads and 3
                            // slots give ad0, ad1, ad0.
                            adItems.add(nativeAds.get(slot % nativeAds.size()));
                        }
                        // Positions run from 1 to n + adCount, with an ad at each multiple of 7.
                        // For 12 tutorials, positions 1 to 14 hold tutorials at 1-6 and 8-13 and
                        // ads at 7 and 14, taken from adItems 0 and 1.
                        int end = items.size() + adCount + 1;
                        int itemIndex = 0;
                        int adIndex = 0;
                        for (int position = 1; position < end; position++) {
                            if (position % 7 == 0) {
                                mixedItems.add(adItems.get(adIndex));
                                adIndex++;
                            } else {
                                mixedItems.add(items.get(itemIndex));
                                itemIndex++;
                            }
                        }
                        items = mixedItems;
                    }
                }
            } else {
                items = EmptyList.INSTANCE;
            }
            // Receives the mixed list when ads were added, and the plain tutorials otherwise.
            listAdapter.submitList(items);

            // Two columns; ServicesSpanSizeLookup decides how many spans each position takes.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setSpanSizeLookup(new ServicesSpanSizeLookup(this));
            RecyclerView rvListDataTutorial = binding.rvListDataTutorial;
            rvListDataTutorial.setLayoutManager(layoutManager);
            rvListDataTutorial.setAdapter((ServicesAccountAdapter) adapter.getValue());

            FrameLayout adsBanner = getBinding().adsBanner;
            Intrinsics.checkNotNullExpressionValue(adsBanner, "adsBanner");
            AppConfig appConfig = AppConfig.INSTANCE;
            // Hidden for premium users according to BillingPref, and shown otherwise.
            adsBanner.setVisibility(BillingPref.instance.isPremium() ? View.GONE : View.VISIBLE);
            FrameLayout bannerContainer = getBinding().adsBanner;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "adsBanner");
            BannerAdLoader.loadBanner(
                    this,
                    bannerContainer,
                    R.string.admob_banner_id,
                    null
            );
        }

        // Set outside the null check, so the back button is wired even when no tutorial list was
        // passed.
        getBinding().toolbar.setNavigationOnClickListener(
                new BackClickListener(this)
        );
    }

    @Override
    public final ActivityServicesAccountBinding getBinding() {
        return (ActivityServicesAccountBinding) bindingLazy.getValue();
    }

}
