package com.jalvazo.foxcode_framework.billing.view;

import core.Unit;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

import model.ProductItem;

public final class SelectedIndexListener extends Lambda implements Function2 {

    public final SubscriptionActivity activity;

    public SelectedIndexListener(SubscriptionActivity subscriptionActivity) {
        super(2);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProductItem productItem = (ProductItem) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(productItem, "<anonymous parameter 0>");

        this.activity.selectedIndex.h(intValue);
        return Unit.INSTANCE;
    }
}
