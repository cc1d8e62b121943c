/*
 * Holds the app's persisted settings in one singleton whose static preference objects are bound to
 * Kotlin property references in the static initializer. Each accessor passes the singleton and the
 * matching properties entry to its preference, so the index it uses must match the one used at
 * binding. JSON-backed entries are decoded by Gson using the recorded type, and the two map
 * entries are built with an empty LinkedHashMap. The isShowRating entry is bound but has no
 * accessor here.
 */
package com.jalvazo.studio.key.connect.utils;

import kotlin.reflect.KProperty;

import store.PreferenceHolder;

import com.google.gson.reflect.TypeToken;

import app.preferences.GsonNullablePreference;

import java.util.LinkedHashMap;
import java.util.Map;

import app.preferences.BooleanPreference;
import app.preferences.GsonPreference;
import app.preferences.LongPreference;

import app.vehicle.model.Authentication;
import app.vehicle.model.VehicleInfo;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class Pref extends PreferenceHolder {
    // Delegated property references, indexed in declaration order of the preferences.
    public static final KProperty<Object>[] properties;
    public static final Pref INSTANCE;

    public static final BooleanPreference isMetric;

    public static final BooleanPreference isShowRating;

    public static final LongPreference lastUpdateUnit;

    public static final GsonNullablePreference authorization;

    public static final GsonNullablePreference vehicleInfo;

    public static final GsonPreference branchAuthentication;
    public static final GsonPreference vehicleImages;

    static {
        // Each reference carries a property name and a JVM getter signature. The indexes run from
        // authorization at 0 to vehicleImages at 6, an order that differs from the field
        // declarations, and every accessor below hard-codes them.
        properties = new KProperty[]{new MutablePropertyReference1Impl(Pref.class, "authorization", "getAuthorization()Lcom/jalvazo/studio/key/connect/data/model/Authentication;", 0), new MutablePropertyReference1Impl(Pref.class, "isMetric", "isMetric()Z", 0), new MutablePropertyReference1Impl(Pref.class, "vehicleInfo", "getVehicleInfo()Lcom/jalvazo/studio/key/connect/data/model/VehicleInfo;", 0), new MutablePropertyReference1Impl(Pref.class, "lastUpdateUnit", "getLastUpdateUnit()J", 0), new MutablePropertyReference1Impl(Pref.class, "branchAuthentication", "getBranchAuthentication()Ljava/util/Map;", 0), new MutablePropertyReference1Impl(Pref.class, "isShowRating", "isShowRating()Z", 0), new MutablePropertyReference1Impl(Pref.class, "vehicleImages", "getVehicleImages()Ljava/util/Map;", 0)};
        // This must be created before any binding, because each provideDelegate call receives
        // INSTANCE.
        INSTANCE = new Pref();
        GsonNullablePreference authorizationPref = new GsonNullablePreference(new TypeToken<Authentication>() {
        }.getType());
        authorizationPref.provideDelegate(INSTANCE, properties[0]);
        authorization = authorizationPref;
        // The two boolean flags come from the holder's factory, which is given INSTANCE, while the
        // other entries are built directly.
        BooleanPreference isMetricPref = PreferenceHolder.booleanPreference(INSTANCE);
        isMetricPref.provideDelegate(INSTANCE, properties[1]);
        isMetric = isMetricPref;
        GsonNullablePreference vehicleInfoPref = new GsonNullablePreference(new TypeToken<VehicleInfo>() {
        }.getType());
        vehicleInfoPref.provideDelegate(INSTANCE, properties[2]);
        vehicleInfo = vehicleInfoPref;
        LongPreference lastUpdateUnitPref = new LongPreference(null, 0L, false);
        lastUpdateUnitPref.provideDelegate(INSTANCE, properties[3]);
        lastUpdateUnit = lastUpdateUnitPref;
        // The anonymous TypeToken subclass keeps the full Map<String, Authentication> type at
        // runtime, so Gson can rebuild the values as Authentication objects instead of generic
        // maps.
        GsonPreference branchAuthenticationPref = new GsonPreference(new TypeToken<Map<String, Authentication>>() {
        }.getType(), new LinkedHashMap());
        branchAuthenticationPref.provideDelegate(INSTANCE, properties[4]);
        branchAuthentication = branchAuthenticationPref;
        BooleanPreference isShowRatingPref = PreferenceHolder.booleanPreference(INSTANCE);
        isShowRatingPref.provideDelegate(INSTANCE, properties[5]);
        isShowRating = isShowRatingPref;
        GsonPreference vehicleImagesPref = new GsonPreference(new TypeToken<Map<String, String>>() {
        }.getType(), new LinkedHashMap());
        vehicleImagesPref.provideDelegate(INSTANCE, properties[6]);
        vehicleImages = vehicleImagesPref;
    }

    /**
     * Because the constructor is private, INSTANCE is the only Pref, so the this passed by each
     * accessor is the same object used at binding time.
     */
    private Pref() {
        super(0);
    }

    public final Map<String, Authentication> getBranchAuthentication() {
        // This is an unchecked raw cast, so a wrong element type would only fail later, when an
        // entry is read.
        return (Map) branchAuthentication.getValue(this, properties[4]);
    }

    public final Map<String, String> getVehicleImages() {
        return (Map) vehicleImages.getValue(this, properties[6]);
    }

    public final VehicleInfo getVehicleInfo() {
        return (VehicleInfo) vehicleInfo.getValue(this, properties[2]);
    }

    public final boolean isMetric() {
        // This unboxes the stored Boolean, so a null stored value would throw NullPointerException
        // here.
        return ((Boolean) isMetric.getValue(this, properties[1])).booleanValue();
    }

    public final void setAuthorization(Authentication authentication) {
        // Index 0 must stay in step with the authorization reference in properties, or the value
        // is handled under the wrong property.
        authorization.setValue(this, properties[0], authentication);
    }

    public final void setBranchAuthentication(Map<String, Authentication> map) {
        branchAuthentication.setValue(this, properties[4], map);
    }

    public final void setLastUpdateUnit(long value) {
        // The value is boxed because the preference stores objects, and getLastUpdateUnit unboxes
        // it again.
        lastUpdateUnit.setValue(this, properties[3], Long.valueOf(value));
    }

    public final void setVehicleImages(Map<String, String> map) {
        vehicleImages.setValue(this, properties[6], map);
    }

    public final void setVehicleInfo(VehicleInfo info) {
        vehicleInfo.setValue(this, properties[2], info);
    }

    public final Authentication getAuthorization() {
        return (Authentication) authorization.getValue(this, properties[0]);
    }

    public final long getLastUpdateUnit() {
        // This unboxing throws NullPointerException if the stored value is null.
        return ((Long) lastUpdateUnit.getValue(this, properties[3])).longValue();
    }
}
