package ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.keyconnect.carremote.R;

/**
 * Fills a list row's native ad view (layout item_ad_medium) with the ad's headline, body and call
 * to action, then hands the ad to the view.
 */
public final class NativeAdBinder {
    private NativeAdBinder() {
    }

    public static void bind(NativeAdView adView, NativeAd nativeAd) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
    }
}
