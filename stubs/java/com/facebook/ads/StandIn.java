// Stand-in for Audience Network (ad service, not rebuilt): shared helper that logs under "AudienceNetwork" and posts results on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

final class StandIn {
    private StandIn() {
    }

    static void log(String message) {
        Log.d("AudienceNetwork", message);
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Logs the load, then posts: ok and onAdLoaded, or onError when the placement id is null or blank. */
    static void load(Ad ad, String id, AdListener listener, Runnable ok) {
        log("load " + id);
        post(() -> {
            boolean good = id != null && !id.trim().isEmpty();
            log((good ? "loaded " : "failed ") + id);
            if (good) ok.run();
            if (listener == null) return;
            if (good) listener.onAdLoaded(ad);
            else listener.onError(ad, new AdError());
        });
    }
}
