// Stand-in for AppLovin MAX (ad service, not rebuilt): an interstitial; showAd reports displayed then hidden, posted.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.StandIn;

public class MaxInterstitialAd {
    private final String id;
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored here; MAX presents the ad on it.
     */
    public MaxInterstitialAd(String id, Activity activity) {
        this.id = id;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(id, () -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(ad);
        }, () -> {
            if (listener != null) listener.onAdLoadFailed(id, new MaxError() {
            });
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        StandIn.log("show " + id);
        boolean wasReady = ready;
        ready = false;
        standin.StandIn.post(() -> {
            if (listener == null) return;
            if (!wasReady) {
                listener.onAdDisplayFailed(ad, new MaxError() {
                });
                return;
            }
            // Hidden follows displayed at once; MAX waits for the user to close the ad.
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
