/*
 * Stores each loaded AdMob interstitial on MainActivity and attaches a no-op full-screen callback
 * to it. A failed load leaves adMobInterstitialAd as it was.
 */
package app.ads;

import com.priroza.healthidcarddigitalmissionguide.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // A later successful load replaces the stored reference.
        activity.adMobInterstitialAd = ad;
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback());
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
