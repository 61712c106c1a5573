// Stand-in for Audience Network (ad service, not rebuilt): an interstitial; show reports displayed then dismissed, posted.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String id;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String id) {
        this.id = id;
    }

    public Ad.Config<InterstitialAdListener> buildLoadAdConfig() {
        return new Ad.Config<>();
    }

    public void loadAd() {
        StandIn.load(this, id, listener, () -> loaded = true);
    }

    public void loadAd(Ad.Config<InterstitialAdListener> config) {
        listener = config.listener;
        loadAd();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        StandIn.log("show " + id);
        if (!loaded) return;
        loaded = false;
        InterstitialAdListener l = listener;
        // Dismissed follows displayed at once; the real SDK waits for the user to close the ad.
        if (l != null) standin.StandIn.post(() -> {
            l.onInterstitialDisplayed(this);
            l.onInterstitialDismissed(this);
        });
    }
}
