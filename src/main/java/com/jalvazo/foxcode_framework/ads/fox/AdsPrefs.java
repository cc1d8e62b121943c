/*
 * Singleton preference holder with a single string preference, appInstall. The static block first
 * builds the property reference, then the instance, then binds the preference to that instance
 * through provideDelegate. The reference array must therefore exist before the binding, which
 * reads its element 0.
 */
package com.jalvazo.foxcode_framework.ads.fox;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.preferences.StringPreference;

import kotlin.reflect.KProperty;

import store.PreferenceHolder;

public final class AdsPrefs extends PreferenceHolder {

    public static final AdsPrefs INSTANCE;

    public static final StringPreference appInstall;

    public static final KProperty<Object>[] delegatedProperties;

    static {
        // The reference carries the getter signature getAppInstall()Ljava/lang/String;, describing
        // appInstall as a mutable String property of AdsPrefs.
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(AdsPrefs.class, "appInstall", "getAppInstall()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(mutablePropertyReference1Impl);
        delegatedProperties = new KProperty[]{mutablePropertyReference1Impl};
        AdsPrefs adsPrefs = new AdsPrefs();
        INSTANCE = adsPrefs;
        // The preference object is created with an empty string, null and false, and only becomes
        // usable for this holder after provideDelegate below.
        StringPreference stringPreference = new StringPreference("", null, false);
        stringPreference.provideDelegate(adsPrefs, delegatedProperties[0]);
        appInstall = stringPreference;
    }

    private AdsPrefs() {
        super(0);
    }
}
