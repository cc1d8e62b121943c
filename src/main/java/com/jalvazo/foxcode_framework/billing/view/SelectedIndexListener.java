/*
 * A two-argument callback handed to the product adapter. It null-checks the tapped product and
 * otherwise ignores it, then writes the tapped position into the activity's selectedIndex flow,
 * which feeds the selection pipeline started in onCreate.
 */
package com.jalvazo.foxcode_framework.billing.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import product.ProductItem;

public final class SelectedIndexListener extends Lambda implements Function2 {

    public final SubscriptionActivity activity;

    public SelectedIndexListener(SubscriptionActivity subscriptionActivity) {
        super(2);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object product, Object index) {
        ProductItem productItem = (ProductItem) product;
        // The position arrives boxed, so it is unboxed through Number.
        int intValue = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(productItem, "<anonymous parameter 0>");

        // A StateFlow only notifies collectors when the new index differs from the current one.
        this.activity.selectedIndex.setValue(intValue);
        return Unit.INSTANCE;
    }
}
