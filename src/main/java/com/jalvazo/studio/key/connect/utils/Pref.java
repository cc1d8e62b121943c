package com.jalvazo.studio.key.connect.utils;

import dc.g_2;

import h3.d_2;

import hb.a_2;

import i3.b_2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.preferences.c_2;

import app.vehicle.model.Authentication;
import app.vehicle.model.VehicleInfo;

import yb.l_2;

/**
 * Singleton holding the stored app preferences. Each static field is bound to one entry of
 * properties while the class loads.
 */
public final class Pref extends d_2 {
    // Delegated property references, indexed in declaration order of the preferences.
    public static final g_2<Object>[] properties;
    public static final Pref INSTANCE;

    public static final k3.b_2 isMetric;

    public static final k3.b_2 isShowRating;

    public static final c_2 lastUpdateUnit;

    public static final b_2 authorization;

    public static final b_2 vehicleInfo;

    public static final i3.d_2 branchAuthentication;
    public static final i3.d_2 vehicleImages;

    static {
        // The getters and setters use these indices. Reordering the array means updating every
        // properties[n] in the bindings below and in the accessors.
        properties = new g_2[]{new l_2(Pref.class, "authorization", "getAuthorization()Lcom/jalvazo/studio/key/connect/data/model/Authentication;"), new l_2(Pref.class, "isMetric", "isMetric()Z"), new l_2(Pref.class, "vehicleInfo", "getVehicleInfo()Lcom/jalvazo/studio/key/connect/data/model/VehicleInfo;"), new l_2(Pref.class, "lastUpdateUnit", "getLastUpdateUnit()J"), new l_2(Pref.class, "branchAuthentication", "getBranchAuthentication()Ljava/util/Map;"), new l_2(Pref.class, "isShowRating", "isShowRating()Z"), new l_2(Pref.class, "vehicleImages", "getVehicleImages()Ljava/util/Map;")};
        // This must be created before any binding, because each e call receives INSTANCE.
        INSTANCE = new Pref();
        b_2 authorizationPref = new b_2(new a_2<Authentication>() {
        }.b);
        authorizationPref.e(INSTANCE, properties[0]);
        authorization = authorizationPref;
        k3.b_2 isMetricPref = d_2.a(INSTANCE);
        isMetricPref.e(INSTANCE, properties[1]);
        isMetric = isMetricPref;
        b_2 vehicleInfoPref = new b_2(new a_2<VehicleInfo>() {
        }.b);
        vehicleInfoPref.e(INSTANCE, properties[2]);
        vehicleInfo = vehicleInfoPref;
        c_2 lastUpdateUnitPref = new c_2(null, 0L, false);
        lastUpdateUnitPref.e(INSTANCE, properties[3]);
        lastUpdateUnit = lastUpdateUnitPref;
        // It is given a fresh empty LinkedHashMap, which keeps its entries in insertion order.
        i3.d_2 branchAuthenticationPref = new i3.d_2(new a_2<Map<String, Authentication>>() {
        }.b, new LinkedHashMap());
        branchAuthenticationPref.e(INSTANCE, properties[4]);
        branchAuthentication = branchAuthenticationPref;
        k3.b_2 isShowRatingPref = d_2.a(INSTANCE);
        isShowRatingPref.e(INSTANCE, properties[5]);
        isShowRating = isShowRatingPref;
        // It is given its own empty LinkedHashMap, not shared with branchAuthentication.
        i3.d_2 vehicleImagesPref = new i3.d_2(new a_2<Map<String, String>>() {
        }.b, new LinkedHashMap());
        vehicleImagesPref.e(INSTANCE, properties[6]);
        vehicleImages = vehicleImagesPref;
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private Pref() {
        super(0);
    }

    public final Map<String, Authentication> getBranchAuthentication() {
        return (Map) branchAuthentication.d(this, properties[4]);
    }

    public final Map<String, String> getVehicleImages() {
        return (Map) vehicleImages.d(this, properties[6]);
    }

    public final VehicleInfo getVehicleInfo() {
        return (VehicleInfo) vehicleInfo.d(this, properties[2]);
    }

    public final boolean isMetric() {
        return ((Boolean) isMetric.d(this, properties[1])).booleanValue();
    }

    public final void setAuthorization(Authentication authentication) {
        authorization.g(this, properties[0], authentication);
    }

    public final void setBranchAuthentication(Map<String, Authentication> map) {
        branchAuthentication.g(this, properties[4], map);
    }

    /**
     * The long is boxed with Long.valueOf before being passed on.
     */
    public final void setLastUpdateUnit(long value) {
        lastUpdateUnit.g(this, properties[3], Long.valueOf(value));
    }

    public final void setVehicleImages(Map<String, String> map) {
        vehicleImages.g(this, properties[6], map);
    }

    public final void setVehicleInfo(VehicleInfo vehicleInfo2) {
        vehicleInfo.g(this, properties[2], vehicleInfo2);
    }
}
