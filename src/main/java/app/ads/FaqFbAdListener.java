/*
 * Facebook Audience Network banner listener for the FAQ list screen. All four callbacks are empty,
 * so load results, errors, clicks and impressions are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FaqFbAdListener implements AdListener {

    public final void onError(Ad ad, AdError adError) {
    }

    public final void onAdLoaded(Ad ad) {
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }
}
