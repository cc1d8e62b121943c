package com.jalvazo.foxcode_framework.billing.utils;

import internal.MutablePropertyReference1Impl;
import internal.Reflection;

import app.preferences.BooleanPreference;

import reflect.KProperty;

import storage.PreferenceHolder;

public final class BillingPref extends PreferenceHolder {

    public static final BillingPref INSTANCE;

    public static final BooleanPreference backDoorUsed;

    public static final BooleanPreference premium;

    public static final KProperty<Object>[] delegatedProperties;

    static {
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(BillingPref.class, "isBackDoorUsed", "isBackDoorUsed()Z");
        Reflection.factory.getClass();
        delegatedProperties = new KProperty[]{mutablePropertyReference1Impl, new MutablePropertyReference1Impl(BillingPref.class, "isPremium", "isPremium()Z")};
        BillingPref billingPref = new BillingPref();
        INSTANCE = billingPref;
        BooleanPreference booleanPreference = PreferenceHolder.booleanPreference(billingPref);
        booleanPreference.provideDelegate(billingPref, delegatedProperties[0]);
        backDoorUsed = booleanPreference;
        BooleanPreference booleanPreference2 = PreferenceHolder.booleanPreference(billingPref);
        booleanPreference2.provideDelegate(billingPref, delegatedProperties[1]);
        premium = booleanPreference2;
    }

    private BillingPref() {
        super(0);
    }

    public final boolean getPremium() {
        return ((Boolean) premium.getValue(this, delegatedProperties[1])).booleanValue();
    }

    public final void setPremium(boolean z) {
        premium.setValue(this, delegatedProperties[1], Boolean.valueOf(z));
    }
}
