// Stand-in for Google Mobile Ads (ad service, not rebuilt): an interstitial; show reports shown then dismissed, posted.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandIn;

public final class InterstitialAd {
    private final String id;
    private FullScreenContentCallback callback;
    private boolean used;

    private InterstitialAd(String id) {
        this.id = id;
    }

    public static void load(Context context, String id, AdRequest request, InterstitialAdLoadCallback callback) {
        StandIn.load(id, () -> callback.onAdLoaded(new InterstitialAd(id)), () -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored and nothing is drawn on screen.
     */
    public void show(Activity activity) {
        StandIn.show(id, used, callback);
        used = true;
    }
}
