// Stand-in for Google Mobile Ads (ad service, not rebuilt): an app-open ad; show reports shown then dismissed, posted.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandIn;

public final class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    private final String id;
    private FullScreenContentCallback callback;
    private boolean used;

    private AppOpenAd(String id) {
        this.id = id;
    }

    /**
     * Orientation and request are ignored.
     */
    public static void load(Context context, String id, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        StandIn.load(id, () -> callback.onAdLoaded(new AppOpenAd(id)), () -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Logs the activity it is shown over, e.g. "show unit-id over SplashActivity", or "over null". */
    public void show(Activity activity) {
        StandIn.show(id + " over " + (activity == null ? null : activity.getClass().getSimpleName()), used, callback);
        used = true;
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
