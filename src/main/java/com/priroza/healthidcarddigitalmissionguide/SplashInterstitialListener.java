/*
 * Implements every IronSource interstitial callback with an empty body, so load, show, click and
 * close events for the splash are received and dropped.
 */
package com.priroza.healthidcarddigitalmissionguide;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class SplashInterstitialListener implements InterstitialListener {
    public SplashInterstitialListener() {
    }

    /**
     * Readiness is not recorded here; SplashActivity instead asks IronSource.isInterstitialReady()
     * when its delayed task runs.
     */
    public void onInterstitialAdReady() {
    }

    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    public void onInterstitialAdOpened() {
    }

    public void onInterstitialAdClosed() {
    }

    public void onInterstitialAdShowSucceeded() {
    }

    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    public void onInterstitialAdClicked() {
    }
}
