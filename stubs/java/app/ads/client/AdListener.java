package app.ads.client;

/** Stand-in for an internal listener type of the Google Mobile Ads SDK (not served here). */
public interface AdListener {
}
