/*
 * Keeps AppOpenAds' shared state in step with the ad's full-screen lifecycle. Showing sets the
 * static isAdShowing flag. Closing clears the held ad and the flag, then starts the next load.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.priroza.healthidcarddigitalmissionguide.AppOpenAds;

/**
 * Set on the app-open ad that AppOpenAds shows on return to the foreground. Once the ad is closed
 * or fails to show, the used ad is dropped and the next one is requested.
 */
public final class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenAds ads;

    public AppOpenCallback(AppOpenAds ads) {
        this.ads = ads;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ads.appOpenAd = null;
        AppOpenAds.isAdShowing = false;
        ads.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show takes the close path, so the flag is still cleared and a new ad is still
        // requested.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenAds.isAdShowing = true;
    }
}
