// Stand-in for Google Mobile Ads (ad service, not rebuilt): shared helper that logs under "AdMob" and posts results on the main looper.
package com.google.android.gms.ads;

public final class StandIn {
    private StandIn() {
    }

    public static void log(String message) {
        standin.StandIn.log("AdMob", message);
    }

    public static void load(String id, Runnable ok, Runnable fail) {
        standin.StandIn.load("AdMob", id, ok, fail);
    }

    /** A full-screen ad's show: shown then dismissed (as if closed at once), or failed if it was shown before. */
    public static void show(String id, boolean used, FullScreenContentCallback callback) {
        log("show " + id);
        standin.StandIn.post(() -> {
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
