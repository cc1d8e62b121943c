/*
 * Value object describing one tracking event for a store app, with os fixed to android and
 * equality, hashing and text form built from all four fields.
 */
package app.model;

import app.util.HashStep;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingRequest {
    public final String country;
    public final String os;
    public final String storeAppId;
    public final String type;

    /**
     * storeAppId and type must be non-null or checkNotNullParameter throws; country is accepted
     * without a check.
     */
    public TrackingRequest(String country, String storeAppId, String type) {
        Intrinsics.checkNotNullParameter(storeAppId, "storeAppId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.country = country;
        // Not a constructor argument, so every instance reports android.
        this.os = "android";
        this.storeAppId = storeAppId;
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackingRequest)) return false;
        TrackingRequest trackingRequest = (TrackingRequest) other;
        if (!Intrinsics.areEqual(this.country, trackingRequest.country)) return false;
        if (!Intrinsics.areEqual(this.os, trackingRequest.os)) return false;
        if (!Intrinsics.areEqual(this.storeAppId, trackingRequest.storeAppId)) return false;
        if (!Intrinsics.areEqual(this.type, trackingRequest.type)) return false;
        return true;
    }

    /**
     * Multiplies country's hash by 31, feeds os and storeAppId through HashStep.add with 31, then
     * adds type's hash to the result.
     */
    public int hashCode() {
        int result = this.country.hashCode() * 31;
        result = HashStep.add(this.os, result, 31);
        result = HashStep.add(this.storeAppId, result, 31);
        return this.type.hashCode() + result;
    }

    public String toString() {
        return "TrackingRequest(country=" + this.country + ", os=" + this.os + ", storeAppId=" + this.storeAppId + ", type=" + this.type + ')';
    }
}
