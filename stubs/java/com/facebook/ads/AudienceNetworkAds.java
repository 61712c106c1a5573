// Stand-in for Audience Network (ad service, not rebuilt): SDK start; isInitialized is true once initialize ran.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        StandIn.log("initialize");
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
