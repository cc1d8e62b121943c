/*
 * Singleton holding two boolean preferences, backDoorUsed and premium, reachable as INSTANCE,
 * instance or Companion. The static block builds one property reference per preference, creates
 * the holder, then binds each preference to it in the same index order. Getters read a preference
 * through its matching reference: index 0 for backDoorUsed and index 1 for premium. Because Java
 * runs static initializers in textual order, Companion is assigned after this block has set
 * INSTANCE. isPremium and isPurchased simply forward to getPremium.
 */
package com.jalvazo.foxcode_framework.billing.utils;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.preferences.BooleanPreference;

import kotlin.reflect.KProperty;

import store.PreferenceHolder;

public final class BillingPref extends PreferenceHolder {

    public static final BillingPref INSTANCE;

    // INSTANCE under the name some callers use.
    public static final BillingPref instance;

    public static final BooleanPreference backDoorUsed;

    public static final BooleanPreference premium;

    public static final KProperty<Object>[] delegatedProperties;

    static {
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(BillingPref.class, "isBackDoorUsed", "isBackDoorUsed()Z", 0);
        Reflection.mutableProperty1(mutablePropertyReference1Impl);
        // Only the first reference is passed to Reflection.mutableProperty1. Both go into the
        // array, and their order fixes the indexes the getters and setter use.
        delegatedProperties = new KProperty[]{mutablePropertyReference1Impl, new MutablePropertyReference1Impl(BillingPref.class, "isPremium", "isPremium()Z", 0)};
        BillingPref billingPref = new BillingPref();
        INSTANCE = billingPref;
        instance = billingPref;
        // Each flag gets its own preference object from PreferenceHolder.booleanPreference, bound
        // to its own reference.
        BooleanPreference booleanPreference = PreferenceHolder.booleanPreference(billingPref);
        booleanPreference.provideDelegate(billingPref, delegatedProperties[0]);
        backDoorUsed = booleanPreference;
        BooleanPreference booleanPreference2 = PreferenceHolder.booleanPreference(billingPref);
        booleanPreference2.provideDelegate(billingPref, delegatedProperties[1]);
        premium = booleanPreference2;
    }

    // INSTANCE under the name the banner screens read (BillingPref.Companion.getPremium()).
    public static final BillingPref Companion = INSTANCE;

    private BillingPref() {
        super(0);
    }

    public final boolean getPremium() {
        // getValue returns Object, so the stored value is cast to Boolean and unboxed. Any other
        // type would fail at the cast.
        return ((Boolean) premium.getValue(this, delegatedProperties[1])).booleanValue();
    }

    public final void setPremium(boolean z) {
        // Writes through the same index-1 reference that getPremium reads, so both sides stay on
        // the same preference.
        premium.setValue(this, delegatedProperties[1], Boolean.valueOf(z));
    }

    // The purchase state under the other names its callers use; the backdoor flag is not part of it.
    public final boolean isPremium() {
        return getPremium();
    }

    public final boolean isPurchased() {
        return getPremium();
    }

    /**
     * Reads through reference index 0, the isBackDoorUsed property.
     */
    public final boolean getBackDoorUsed() {
        return ((Boolean) backDoorUsed.getValue(this, delegatedProperties[0])).booleanValue();
    }
}
