/*
 * Task that, when run, ends ad-unit exposure for the stored id through the owner's service,
 * passing the inherited b value.
 */
package com.google.android.gms.internal.measurement;

public final class l1 extends a2_2 {
    public final l2_2 B;
    public final String A;

    public l1(l2_2 owner, String adUnitId) {
        super(owner, true);
        this.B = owner;
        this.A = adUnitId;
    }

    @Override
    public final void a() {
        t0_2 service = this.B.g;
        // This throws if the owner's service has not been set yet.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(service);
        service.endAdUnitExposure(this.A, this.b);
    }
}
