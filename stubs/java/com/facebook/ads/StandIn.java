// Stand-in for Audience Network (ad service, not rebuilt): shared helper that logs under "AudienceNetwork" and posts results on the main looper.
package com.facebook.ads;

final class StandIn {
    private StandIn() {
    }

    static void log(String message) {
        standin.StandIn.log("AudienceNetwork", message);
    }

    /** Logs the load, then posts: ok and onAdLoaded, or onError when the placement id is null or blank. */
    static void load(Ad ad, String id, AdListener listener, Runnable ok) {
        // No network call: the outcome rests only on the id.
        standin.StandIn.load("AudienceNetwork", id, () -> {
            ok.run();
            if (listener != null) listener.onAdLoaded(ad);
        }, () -> {
            if (listener != null) listener.onError(ad, new AdError());
        });
    }
}
