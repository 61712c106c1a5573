/*
 * Shows each AppLovin native ad loaded for StartActivity in the given container, replacing the
 * previous one. The activity's appLovinAd field tracks the ad on screen. The activity's
 * maxNativeAdLoader is used to destroy the old ad when a new one arrives, so it must be set before
 * a second ad loads.
 */
package app.ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.priroza.healthidcarddigitalmissionguide.StartActivity;

public final class StartAppLovinNativeListener extends MaxNativeAdListener {
    public final StartActivity activity;
    /**
     * Container that receives the native ad view and is cleared on every load.
     */
    public final FrameLayout layout;

    public StartAppLovinNativeListener(StartActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // release the previously shown ad before replacing it
        if (activity.appLovinAd != null) activity.maxNativeAdLoader.destroy(activity.appLovinAd);
        // Recorded so that the next load can destroy this ad in turn.
        activity.appLovinAd = ad;
        // Clearing first leaves only the newest ad view in the container.
        layout.removeAllViews();
        layout.addView(nativeAdView);
    }

    /**
     * A failed load leaves whatever ad is already shown in place.
     */
    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }
}
