package app.ads.client;

/** Stand-in for an internal ad response type of the Google Mobile Ads SDK (not served here). */
public class AdResponse {
}
