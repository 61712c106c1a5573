// Stand-in for Google Mobile Ads (ad service, not rebuilt): SDK start, reporting completion on the main looper, and request settings.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Only logs the ids; no request is changed.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        StandIn.log("test devices " + configuration.testDeviceIds);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandIn.log("initialize");
        standin.StandIn.post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
