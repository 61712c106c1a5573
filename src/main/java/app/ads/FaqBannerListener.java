/*
 * Receives the ironSource banner events for the FAQ list screen's banner and handles none of them.
 * FaqAdConfigListener sets it before loadBanner. Each callback body is empty, so loading, failure,
 * clicks and screen changes alter no state.
 */
package app.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class FaqBannerListener implements BannerListener {


    @Override
    public final void onBannerAdLoaded() {

    }

    /**
     * A failed load is ignored, and the banner view stays attached to its container.
     */
    @Override
    public final void onBannerAdLoadFailed(IronSourceError error) {

    }

    @Override
    public final void onBannerAdClicked() {

    }

    @Override
    public final void onBannerAdScreenPresented() {

    }

    @Override
    public final void onBannerAdScreenDismissed() {

    }

    @Override
    public final void onBannerAdLeftApplication() {

    }
}
