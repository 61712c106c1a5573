// Stand-in for Google Mobile Ads (ad service, not rebuilt): shared helper that logs under "AdMob" and posts results on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class StandIn {
    private StandIn() {
    }

    public static void log(String message) {
        Log.d("AdMob", message);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Logs the load, then posts ok, or fail when the ad unit id is null or blank. */
    public static void load(String id, Runnable ok, Runnable fail) {
        log("load " + id);
        post(() -> {
            boolean good = id != null && !id.trim().isEmpty();
            log((good ? "loaded " : "failed ") + id);
            (good ? ok : fail).run();
        });
    }

    /** A full-screen ad's show: shown then dismissed (as if closed at once), or failed if it was shown before. */
    public static void show(String id, boolean used, FullScreenContentCallback callback) {
        log("show " + id);
        post(() -> {
            if (callback == null) return;
            if (used) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            } else {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
