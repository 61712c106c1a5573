/*
 * Shows each AppLovin native ad loaded for MainActivity in the given container, replacing the
 * previous one. The activity's maxAd field tracks the ad on screen. The activity's
 * maxNativeAdLoader, set by MainAdConfigListener before loading, destroys the old ad when a new
 * one arrives.
 */
package app.ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.priroza.healthidcarddigitalmissionguide.MainActivity;

public final class MainAppLovinNativeListener extends MaxNativeAdListener {
    public final MainActivity activity;
    /**
     * Container passed in by MainAdConfigListener, native_ad_container2 in that class.
     */
    public final FrameLayout layout;

    public MainAppLovinNativeListener(MainActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // release the previously shown ad before replacing it
        if (activity.maxAd != null) activity.maxNativeAdLoader.destroy(activity.maxAd);
        // Recorded so that the next load can destroy this ad in turn.
        activity.maxAd = ad;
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
