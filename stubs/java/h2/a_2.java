// Stand-in for Google Play Billing's AcknowledgePurchaseParams: the purchase token (a).
package h2;

public final class a_2 {
    public String a;
}
