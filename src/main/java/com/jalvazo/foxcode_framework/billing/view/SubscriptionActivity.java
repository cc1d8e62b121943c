/*
 * Shows the subscription screen. onCreate inflates the layout, checks every required view, builds
 * the binding, adds one row per feature from the billing manager's product data, sets up the
 * product list and wires the click listeners. Two flows run in the lifecycle scope to keep the
 * screen current: selectedIndex combined with the billing manager's product state, and the billing
 * manager's event flow. The static isShowing flag is true from onCreate until onStop. A back press
 * goes through finishOrRedirect, which can open the activity named in the KEY_CLASS extra before
 * finishing.
 */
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

    /**
     * Static, so one value is shared by every instance. It is set in onCreate and cleared in
     * onStop, so it stays false if a stopped activity returns without a new onCreate.
     */
    public static boolean isShowing;

    /**
     * Assigned only once every required view has been found in onCreate, and null before that.
     */
    public ActivitySubscriptionBinding binding;

    /**
     * The shared BillingManager.INSTANCE, which supplies the billing client, the product data and
     * both flows used here.
     */
    public final BillingManager billingManager;
    /**
     * Overwritten in onCreate by the KEY_CLASS extra, which is null when the extra is absent.
     * finishOrRedirect treats null and empty the same way.
     */
    public String returnClassName = "";
    /**
     * The adapter is created on its first getValue, which happens in onCreate when it is attached
     * to the list.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterProvider(this));
    public ProductItem selectedProduct;
    /**
     * Position of the chosen product, starting at 0. SelectedIndexListener writes taps here, and
     * onCreate combines it with the product state.
     */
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
        // Inflated with no parent, so the root view is used as the content view exactly as
        // inflated.
        View inflate = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // missingId always holds the id currently being looked up. Whichever lookup returns null
        // leaves its id here for the exception at the end.
        int missingId = R.id.imgClose;
        // Each nested check guards all later lookups, so the first missing view skips the rest and
        // falls through to the exception.
        ImageView imgClose = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgClose);
        if (imgClose != null) {
            missingId = R.id.llAccess;
            LinearLayout llAccess = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llAccess);
            if (llAccess != null) {
                missingId = R.id.llBorder;
                // llBorder and llItemSubs must be present for the screen to open, but they are not
                // passed into the binding.
                LinearLayout llBorder = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBorder);
                if (llBorder != null) {
                    missingId = R.id.llItemSubs;
                    RelativeLayout llItemSubs = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.llItemSubs);
                    if (llItemSubs != null) {
                        missingId = R.id.llPolicy;
                        LinearLayout llPolicy = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llPolicy);
                        if (llPolicy != null) {
                            missingId = R.id.rvProductItems;
                            RecyclerView rvProductItems = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvProductItems);

                            if (rvProductItems != null) {
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.tvContinue;
                                    TextView tvContinue = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContinue);
                                    if (tvContinue != null) {
                                        missingId = R.id.tvContinueDes;
                                        TextView tvContinueDes = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContinueDes);
                                        if (tvContinueDes != null) {
                                            missingId = R.id.tvPrivacy;
                                            TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrivacy);
                                            if (tvPrivacy != null) {
                                                missingId = R.id.tvTermOfUse;
                                                TextView tvTermOfUse = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTermOfUse);
                                                if (tvTermOfUse != null) {
                                                    missingId = R.id.tvUpgrade;
                                                    TextView tvUpgrade = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvUpgrade);
                                                    if (tvUpgrade != null) {
                                                        // The root is cast to NestedScrollView, so the
                                                        // layout's root must be that type.
                                                        this.binding = new ActivitySubscriptionBinding((NestedScrollView) inflate, imgClose, llAccess, rvProductItems, toolbar, tvContinue, tvContinueDes, tvPrivacy, tvTermOfUse, tvUpgrade);
                                                        setContentView(inflate);
                                                        // Set only after the content view is in place, so
                                                        // the flag means the screen was fully built.
                                                        isShowing = true;
                                                        // getStringExtra returns null when the extra is
                                                        // missing.
                                                        this.returnClassName = getIntent().getStringExtra("KEY_CLASS");
                                                        // BillingManager must have set up its billing client
                                                        // before this activity opens. Otherwise an
                                                        // uninitialized-property exception naming
                                                        // billingClient is thrown here.
                                                        com.android.billingclient.api.b_2 billingClient = this.billingManager.billingClient;
                                                        if (billingClient == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                                            throw null;
                                                        }
                                                        // connection state 0: the billing client is not connected
                                                        if (billingClient.a == 0) {
                                                            // The toast is only a hint; setup continues either
                                                            // way.
                                                            Toast.makeText(this, getResources().getString(R.string.please_login_google_play_to_continue), Toast.LENGTH_LONG).show();
                                                        }
                                                        ActivitySubscriptionBinding activitySubscriptionBinding = this.binding;
                                                        if (activitySubscriptionBinding != null) {
                                                            // Each listener gets 0 and this activity. What each
                                                            // one does lives in its own class.
                                                            activitySubscriptionBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
                                                            activitySubscriptionBinding.tvContinueDes.setOnClickListener(new ContinueDescriptionClickListener(0, this));
                                                            activitySubscriptionBinding.tvContinue.setOnClickListener(new ContinueClickListener(0, this));
                                                            activitySubscriptionBinding.tvPrivacy.setOnClickListener(new PrivacyClickListener(0, this));
                                                            activitySubscriptionBinding.tvTermOfUse.setOnClickListener(new TermsClickListener(0, this));
                                                            // Either productData or its feature list may be
                                                            // null. In both cases the empty list is used and no
                                                            // feature rows are added.
                                                            BillingData billingData = this.billingManager.productData;
                                                            Object features;
                                                            if (billingData == null || (features = billingData.getFeatures()) == null) {
                                                                features = EmptyList.INSTANCE;
                                                            }
                                                            // Each feature is inflated from item_iap_info
                                                            // against llAccess so it picks up that parent's
                                                            // layout params. It is not attached (false) until
                                                            // addView, so each row is added exactly once.
                                                            for (FeatureItem infoItem : (Iterable<FeatureItem>) features) {
                                                                // The binding field is re-read for each row and must
                                                                // still be set, or an uninitialized-property
                                                                // exception is thrown.
                                                                ActivitySubscriptionBinding featureBinding = this.binding;
                                                                if (featureBinding != null) {
                                                                    View featureRow = LayoutInflater.from(this).inflate(R.layout.item_iap_info, featureBinding.llAccess, false);
                                                                    Intrinsics.checkNotNullExpressionValue(featureRow, "from(this@SubscriptionAc\u2026ap_info, llAccess, false)");
                                                                    ((ImageView) featureRow.findViewById(R.id.iv_icon)).setImageDrawable(infoItem.icon);
                                                                    ((TextView) featureRow.findViewById(R.id.tv_title)).setText(infoItem.title);
                                                                    featureBinding.llAccess.addView(featureRow);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                            RecyclerView productList = activitySubscriptionBinding.rvProductItems;
                                                            // The list has a fixed size and nested scrolling is
                                                            // off, so scrolling is left to the outer
                                                            // NestedScrollView.
                                                            productList.setHasFixedSize(true);
                                                            Context context = productList.getContext();
                                                            productList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                                            // This is the first access to the lazy adapter,
                                                            // which creates the ProductAdapter and its
                                                            // SelectedIndexListener.
                                                            productList.setAdapter((ProductAdapter) this.adapter.getValue());
                                                            productList.setNestedScrollingEnabled(false);
                                                            // A long press on the upgrade text is handled by
                                                            // BackdoorLongClickListener.
                                                            activitySubscriptionBinding.tvUpgrade.setOnLongClickListener(new BackdoorLongClickListener(this));
                                                            activitySubscriptionBinding.imgClose.setOnClickListener(new CloseClickListener(this));
                                                            // selectedIndex and the product state are merged by
                                                            // MarkSelectedProduct. combine emits once both flows
                                                            // have a value, and again whenever either changes.
                                                            // Each combined value runs SelectedProductCoroutine
                                                            // and then ProductStateCoroutine, and collection
                                                            // stops when the lifecycle scope is cancelled.
                                                            FlowKt.launchIn(FlowKt.onEach(FlowKt.onEach(FlowKt.combine(this.selectedIndex, this.billingManager.productStateFlowView, new MarkSelectedProduct(null)), new SelectedProductCoroutine(this, null)), new ProductStateCoroutine(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
                                                            // Each event from the billing manager runs
                                                            // UpdateProductsCoroutine, also bound to the
                                                            // lifecycle scope.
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
        // getResourceName gives the full name in package:type/entry form, so a missing llPolicy is
        // reported as the app package followed by :id/llPolicy.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so finishOrRedirect alone decides how the screen is left.
        finishOrRedirect();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cleared here rather than in onDestroy, so the flag reflects visibility and not only
        // whether the activity exists.
        isShowing = false;
    }

    public final void finishOrRedirect() {
        CharSequence charSequence = this.returnClassName;
        // When the name is null or empty, nothing is started and the screen just finishes.
        if (!(charSequence == null || charSequence.length() == 0)) {
            Intent intent = new Intent();
            String str = this.returnClassName;
            Intrinsics.checkNotNull(str);
            // setClassName(Context, String) resolves the class inside this app's package.
            intent.setClassName(this, str);
            startActivity(intent);
        }
        // finish runs in both cases, so this screen leaves the back stack even after a redirect.
        finish();
    }


    /**
     * Supplier for the lazy adapter field, called at most once through LazyKt.lazy.
     */
    private static final class AdapterProvider extends Lambda implements Function0 {

        public final SubscriptionActivity activity;

        public AdapterProvider(SubscriptionActivity subscriptionActivity) {
            super(0);
            this.activity = subscriptionActivity;
        }

        @Override
        public final Object invoke() {
            // The listener keeps this activity so product taps reach its selectedIndex flow.
            SelectedIndexListener selectedIndexListener = new SelectedIndexListener(this.activity);
            return new ProductAdapter(this.activity, selectedIndexListener);
        }
    }
}
