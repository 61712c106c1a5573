/*
 * Implements every IronSource interstitial callback with an empty body, so registering it discards
 * all interstitial events; MainActivity registers it and instead checks
 * IronSource.isInterstitialReady when a card is tapped.
 */
package com.priroza.healthidcarddigitalmissionguide;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class NoOpInterstitialListener implements InterstitialListener {
    public final void onInterstitialAdReady() {
    }

    public final void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    public final void onInterstitialAdOpened() {
    }

    public final void onInterstitialAdClosed() {
    }

    public final void onInterstitialAdShowFailed(IronSourceError error) {
    }

    public final void onInterstitialAdClicked() {
    }

    public final void onInterstitialAdShowSucceeded() {
    }
}
