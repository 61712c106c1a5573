// Stand-in for IronSource (ad service, not rebuilt): the SDK; logs under "IronSource", reports on the main looper; the interstitial loads only once init recorded an app key.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import standin.StandIn;

public final class IronSource {
    private static String appKey;
    private static boolean ready;
    private static InterstitialListener listener;

    private IronSource() {
    }

    static void log(String message) {
        StandIn.log("IronSource", message);
    }

    /**
     * Always empty here; the real SDK returns the device's advertising id.
     */
    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setUserId(String id) {
        log("user id " + id);
    }

    public static void init(Activity activity, String key) {
        log("init " + key);
        appKey = key;
    }

    /**
     * Only logs.
     */
    public static void setMetaData(String key, String value) {
        log("meta data " + key + "=" + value);
    }

    public static void setInterstitialListener(InterstitialListener l) {
        listener = l;
    }

    public static void loadInterstitial() {
        String key = appKey;
        StandIn.load("IronSource", key, () -> {
            ready = true;
            if (listener != null) listener.onInterstitialAdReady();
        }, () -> {
            if (listener != null) listener.onInterstitialAdLoadFailed(new IronSourceError());
        });
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    /** Reports opened, show succeeded and closed (as if closed at once), or show failed when none is ready. */
    public static void showInterstitial() {
        log("show " + appKey);
        boolean wasReady = ready;
        ready = false;
        StandIn.post(() -> {
            if (listener == null) return;
            if (!wasReady) {
                listener.onInterstitialAdShowFailed(new IronSourceError());
                return;
            }
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** Shows the banner's box and tells its listener onBannerAdLoaded, posted. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        String key = appKey;
        log("load banner " + key);
        StandIn.post(() -> {
            log("loaded banner " + key);
            banner.loaded(key);
        });
    }
}
