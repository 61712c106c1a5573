/*
 * Receives AdMob native ads for MainActivity, keeps the newest in activity.nativeAd and hands
 * rendering to StartAdMobNativeListener.show, so both screens share one layout routine.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.priroza.healthidcarddigitalmissionguide.MainActivity;

/**
 * Shows each loaded AdMob native ad in the given layout, keeping one ad alive at a time.
 */
public final class MainAdMobNativeListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;
    public final FrameLayout layout;

    public MainAdMobNativeListener(MainActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // release the previously shown ad before replacing it
        if (activity.nativeAd != null) activity.nativeAd.destroy();
        activity.nativeAd = ad;
        // show replaces whatever the layout holds, so each new ad swaps out the previous view.
        StartAdMobNativeListener.show(activity, layout, ad);
    }
}
