package com.jalvazo.foxcode_framework.billing.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.product.ProductAdapter;

import base.BaseActivity;

import app.billing.BillingData;
import app.billing.BillingManager;

import kotlin.collections.EmptyList;

import com.keyconnect.carremote.R;

import kotlin.Lazy;

import com.keyconnect.carremote.databinding.ActivitySubscriptionBinding;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.LazyKt;

import product.FeatureItem;
import product.ProductItem;

import subscription.ui.BackdoorLongClickListener;
import subscription.ContinueClickListener;
import subscription.ContinueDescriptionClickListener;
import subscription.NavigationClickListener;
import subscription.PrivacyClickListener;
import subscription.ProductStateCoroutine;
import subscription.ui.MarkSelectedProduct;
import subscription.ui.SelectedProductCoroutine;
import subscription.ui.CloseClickListener;
import subscription.TermsClickListener;
import subscription.ui.UpdateProductsCoroutine;

import androidx.viewbinding.ViewBindings;

public final class SubscriptionActivity extends BaseActivity {

    public static boolean isShowing;

    public ActivitySubscriptionBinding binding;

    public final BillingManager billingManager;
    public String returnClassName = "";
    public final Lazy adapter = LazyKt.lazy(new AdapterProvider(this));
    public ProductItem selectedProduct;
    public final MutableStateFlow selectedIndex;

    public SubscriptionActivity() {
        this.billingManager = BillingManager.INSTANCE;
        Object initialIndex = 0;
        // a null initial value is stored as the flow's null surrogate
        this.selectedIndex = StateFlowKt.MutableStateFlow(initialIndex);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        int missingId = R.id.imgClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgClose);
        if (imageView != null) {
            missingId = R.id.llAccess;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llAccess);
            if (linearLayout != null) {
                missingId = R.id.llBorder;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBorder);
                if (linearLayout2 != null) {
                    missingId = R.id.llItemSubs;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.llItemSubs);
                    if (relativeLayout != null) {
                        missingId = R.id.llPolicy;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llPolicy);
                        if (linearLayout3 != null) {
                            missingId = R.id.rvProductItems;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvProductItems);

                            if (recyclerView != null) {
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.tvContinue;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContinue);
                                    if (textView != null) {
                                        missingId = R.id.tvContinueDes;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContinueDes);
                                        if (textView2 != null) {
                                            missingId = R.id.tvPrivacy;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrivacy);
                                            if (textView3 != null) {
                                                missingId = R.id.tvTermOfUse;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTermOfUse);
                                                if (textView4 != null) {
                                                    missingId = R.id.tvUpgrade;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvUpgrade);
                                                    if (textView5 != null) {
                                                        this.binding = new ActivitySubscriptionBinding((NestedScrollView) inflate, imageView, linearLayout, recyclerView, toolbar, textView, textView2, textView3, textView4, textView5);
                                                        setContentView(inflate);
                                                        isShowing = true;
                                                        this.returnClassName = getIntent().getStringExtra("KEY_CLASS");
                                                        com.android.billingclient.api.b_2 billingClient = this.billingManager.billingClient;
                                                        if (billingClient == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                                            throw null;
                                                        }
                                                        // connection state 0: the billing client is not connected
                                                        if (billingClient.a == 0) {
                                                            Toast.makeText(this, getResources().getString(R.string.please_login_google_play_to_continue), Toast.LENGTH_LONG).show();
                                                        }
                                                        ActivitySubscriptionBinding activitySubscriptionBinding = this.binding;
                                                        if (activitySubscriptionBinding != null) {
                                                            activitySubscriptionBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
                                                            activitySubscriptionBinding.tvContinueDes.setOnClickListener(new ContinueDescriptionClickListener(0, this));
                                                            activitySubscriptionBinding.tvContinue.setOnClickListener(new ContinueClickListener(0, this));
                                                            activitySubscriptionBinding.tvPrivacy.setOnClickListener(new PrivacyClickListener(0, this));
                                                            activitySubscriptionBinding.tvTermOfUse.setOnClickListener(new TermsClickListener(0, this));
                                                            BillingData billingData = this.billingManager.productData;
                                                            Object features;
                                                            if (billingData == null || (features = billingData.getFeatures()) == null) {
                                                                features = EmptyList.INSTANCE;
                                                            }
                                                            for (FeatureItem infoItem : (Iterable<FeatureItem>) features) {
                                                                ActivitySubscriptionBinding activitySubscriptionBinding2 = this.binding;
                                                                if (activitySubscriptionBinding2 != null) {
                                                                    View inflate2 = LayoutInflater.from(this).inflate(R.layout.item_iap_info, activitySubscriptionBinding2.llAccess, false);
                                                                    Intrinsics.checkNotNullExpressionValue(inflate2, "from(this@SubscriptionAc\u2026ap_info, llAccess, false)");
                                                                    ((ImageView) inflate2.findViewById(R.id.iv_icon)).setImageDrawable(infoItem.icon);
                                                                    ((TextView) inflate2.findViewById(R.id.tv_title)).setText(infoItem.title);
                                                                    activitySubscriptionBinding2.llAccess.addView(inflate2);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                            RecyclerView recyclerView2 = activitySubscriptionBinding.rvProductItems;
                                                            recyclerView2.setHasFixedSize(true);
                                                            Context context = recyclerView2.getContext();
                                                            recyclerView2.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                                            recyclerView2.setAdapter((ProductAdapter) this.adapter.getValue());
                                                            recyclerView2.setNestedScrollingEnabled(false);
                                                            activitySubscriptionBinding.tvUpgrade.setOnLongClickListener(new BackdoorLongClickListener(this));
                                                            activitySubscriptionBinding.imgClose.setOnClickListener(new CloseClickListener(this));
                                                            FlowKt.launchIn(FlowKt.onEach(FlowKt.onEach(FlowKt.combine(this.selectedIndex, this.billingManager.productStateFlowView, new MarkSelectedProduct(null)), new SelectedProductCoroutine(this, null)), new ProductStateCoroutine(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
                                                            FlowKt.launchIn(FlowKt.onEach(this.billingManager.eventSharedFlowView, new UpdateProductsCoroutine(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        finishOrRedirect();
    }

    @Override
    public final void onStop() {
        super.onStop();
        isShowing = false;
    }

    public final void finishOrRedirect() {
        CharSequence charSequence = this.returnClassName;
        if (!(charSequence == null || charSequence.length() == 0)) {
            Intent intent = new Intent();
            String str = this.returnClassName;
            Intrinsics.checkNotNull(str);
            intent.setClassName(this, str);
            startActivity(intent);
        }
        finish();
    }


    private static final class AdapterProvider extends Lambda implements Function0 {

        public final SubscriptionActivity activity;

        public AdapterProvider(SubscriptionActivity subscriptionActivity) {
            super(0);
            this.activity = subscriptionActivity;
        }

        @Override
        public final Object invoke() {
            SelectedIndexListener selectedIndexListener = new SelectedIndexListener(this.activity);
            return new ProductAdapter(this.activity, selectedIndexListener);
        }
    }
}
