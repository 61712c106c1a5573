/*
 * Receives IronSource banner events for the banner that BannerAdConfigListener creates when the
 * network is not fb, mob or applovin. All six callbacks are empty, load failure included.
 */
package app.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerListener implements BannerListener {

    @Override
    public final void onBannerAdLoaded() {
    }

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
